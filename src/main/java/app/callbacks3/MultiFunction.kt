/*
 * Gathers many small callbacks behind one class. The kind number, fixed for the object's life,
 * picks the branch each interface method runs, so one instance serves as a predicate, mapper,
 * combiner, consumer, task continuation or component factory for a single use. Most branches cast
 * the argument to the type that kind expects, then test it, read a field from it or wrap it in a
 * new value. A branch given a different type throws at the cast. The flag method d ignores kind:
 * on true it sets up uncaught-exception handling and batches stored reports, using static fields
 * rather than instance state.
 */
package app.callbacks3

import Q1.G_2
import X4.O0_2
import X4.u0_2
import address.AddressField
import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import common.ValuePair
import completion.OrderCompletion
import delivery.Order
import app.session2.SessionEvent
import app.session2.C_2
import events.Action
import features.FeaturesResponse
import input.InputText
import input.PlaceMapper
import panes.PanePair as LoadEvent
import panes.Pane as LoadType
import app.logging.Logger2
import model.ItemsResponse
import app.messages.Place
import model.PlaceData
import app.api2.OrderStatus
import orders.Payment
import app.api2.PaymentStatus
import orders.UserInfo
// The payment sheet's rows (PaymentItem, a card row CreditCardItem) and their types.
import payment.CreditCardItem as CardPaymentMethod
import payment.PaymentItem as PaymentMethod
import payment.PaymentType as PaymentMethodType
import state.Resource
import trip.TripPoints
import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Optional
import org.json.JSONException
import org.json.JSONObject
import kotlin.text.Charsets

/**
 * Implements several callback interfaces at once; [kind] selects the behaviour of each call.
 */
class MultiFunction(val kind: Int) : Vh.j_2, Vh.i_2, p2.e_2<Any?, Any?>, Vh.c_2, Continuation<Any?, Any?>, O4.c_2<Any?>, Vh.f_2, e2.g_2 {

    constructor(source: Any?, kind: Int) : this(kind)

    override fun accept(o1: Any?) {
        // Every kind reaches the else branch, so each instance logs the received throwable the
        // same way, and a null throwable is passed on as null.
        when (kind) {
            else -> {
                val error = o1 as Throwable?
                Logger2.instance.logError("Error while check is rooted", error)
            }
        }
    }

    override fun apply(o1: Any?): Any? {
        // Kinds without a branch here, such as 0, 5, 11, 12, 15 to 22, 24 and anything above 27,
        // fall to else, which expects an Optional of Place.
        return when (kind) {
            1 -> {
                // Null and zero both give false, and only a strictly positive value gives true: 5
                // passes, 0 and -3 do not.
                val longValue = o1 as Long?
                (longValue != null && longValue > 0L)
            }
            2 -> {
                // The value returned for the report is encoded as UTF-8 bytes.
                val report = o1 as O0_2?
                Y4.b_2.a.i(report).toByteArray(Charset.forName("UTF-8"))
            }
            3 -> {
                val prepareResponse = o1 as ItemsResponse
                val data = prepareResponse.items
                // A response whose items are null takes the second call with the shared constant
                // instead of failing on null.
                if (data != null) Sh.g_2.j(data) else Z2.g_2.u(di.o_2.a)
            }
            // Ignores its argument and returns a fresh load-more event with no payload each time.
            4 -> LoadEvent(LoadType.LOAD_MORE, null)
            6 -> {
                val focusChanged = o1 as Action
                // The action payload becomes the text of a destination-field input, and a null
                // payload gives null text.
                InputText(focusChanged.payload as String?, AddressField.DESTINATION)
            }
            // Kinds 7 and 8 ignore the argument and return a fixed field.
            7 -> AddressField.DESTINATION
            8 -> AddressField.PICKUP
            9 -> {
                // Only inputs whose text is not null pass, so an empty string still passes.
                val inputText = o1 as InputText
                (inputText.text != null)
            }
            10 -> {
                val stringInputText = o1 as Action
                stringInputText.payload as String?
            }
            13 -> {
                val features = o1 as FeaturesResponse
                val featureArray = features.features
                // Only the first feature is used, and a null or empty array passes null on:
                // features [a, b] give a.
                Sh.g_2.m(if (featureArray != null && featureArray.isNotEmpty()) featureArray[0] else null)
            }
            14 -> {
                val event = o1 as SessionEvent
                val encoded = C_2.b.i(event)
                // The log line names SESSION_START for every event passed in, whatever its type.
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                encoded.toByteArray(Charsets.UTF_8)
            }
            23 -> {
                val courierOrderIsCompleted = o1 as OrderCompletion
                courierOrderIsCompleted.completed
            }
            // A null PlaceData is handed to the mapper as is.
            25 -> PlaceMapper.map(o1 as PlaceData?)
            26 -> {
                val userInfo = o1 as UserInfo
                userInfo.account
            }
            27 -> {
                val resource = o1 as Resource
                // Data and both endpoints are cast without checks, so a resource holding other
                // types throws, and the pair keeps pickup first and destination second.
                val points = resource.data as TripPoints
                val pickup = points.pickup as Place
                val destination = points.destination as Place
                ValuePair(pickup, destination)
            }
            else -> {
                val tipsTag = o1 as Optional<Place?>
                // An empty Optional gives the plain tag, while a place gives its toString followed
                // by the suffix: a place printing as X gives X_defaultTipsTag.
                val place = tipsTag.orElse(null)

                if (place != null) place.toString() + "_defaultTipsTag" else "defaultTipsTag"
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Returns -1 for every task, without reading the task or kind.
        return -1
    }

    /** Installs the crash handler and, when enabled, uploads the stored crash shield reports. */
    override fun d(z: Boolean) {
        // A false flag does nothing at all.
        if (z) {
            // Holding the lock keeps the check of the stored handler and its install in one step,
            // so concurrent calls cannot both install one.
            synchronized(i2.b_2.b) {
                if (G_2.c()) {
                    i2.a_2.T4()
                }
                if (i2.b_2.c != null) {
                    Log.w("i2.b", "Already enabled!")
                } else {
                    // The new handler is built with the previous default and stored before it
                    // becomes the default, and the stored value is what the check above sees on
                    // later calls.
                    val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    i2.b_2.c = i2.b_2(defaultUncaughtExceptionHandler)
                    Thread.setDefaultUncaughtExceptionHandler(i2.b_2.c)
                }
            }
            // The flags and upload below run only when this feature check returns true.
            if (e2.j_2.b(e2.h_2.CrashShield)) {
                X1.l.i = true
                if (G_2.c() && !e2.w_2.H()) {
                    val file = u0_2.r()
                    val files: Array<File> = if (file == null) {
                        arrayOf()
                    } else {
                        // A null listing falls back to an empty array.
                        file.listFiles(U4.h_2(7)) ?: arrayOf()
                    }
                    val list = ArrayList<Q1.w_2>()
                    for (file1 in files) {
                        val instrumentData = X2.a_2.J(file1)
                        // Only entries whose check passes become requests, and a JSONException
                        // while building one skips that file alone.
                        if (instrumentData.a()) {
                            val jsonObject = JSONObject()
                            try {
                                jsonObject.put("crash_shield", instrumentData.toString())
                                val path = String.format("%s/instruments", Q1.n_2.b())
                                list.add(m5.d_2.r(null, path, jsonObject, Q1.d_2(instrumentData, 1)))
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // An empty list sends nothing; otherwise the batch is passed on and then run
                    // on the given executor.
                    if (!list.isEmpty()) {
                        val batch = Q1.x_2(list)
                        Uh.a_2.C(batch)
                        B3.b_2(batch).executeOnExecutor(Q1.n_2.c())
                    }
                }
                j2.a_2.b = true
            }
            // Runs on every true call, whatever the feature check above returned, and its result
            // is not used.
            e2.j_2.b(e2.h_2.ThreadCheck)
        }
    }

    override fun e(container: sd.b_2): Any? {
        // Kinds 15 and 16 pick their own factories, and every other kind uses the transport
        // factory.
        return when (kind) {
            15 -> FirebaseSessionsRegistrar.e(container)
            16 -> FirebaseSessionsRegistrar.a(container)
            else -> TransportRegistrar.b(container)
        }
    }

    override fun test(o1: Any?): Boolean {
        return when (kind) {
            0 -> o1 as Boolean
            11 -> {
                val showKeyboard = o1 as Action
                // The payload must be a Boolean to pass the cast.
                showKeyboard.payload as Boolean
            }
            17 -> {
                // Passes once the payment is out of both processing states: a null or any other
                // status passes, while PROCESSING and PROCESSING_3DS are held back.
                val paymentStatus = (o1 as Payment).status

                paymentStatus != PaymentStatus.PROCESSING_3DS && paymentStatus != PaymentStatus.PROCESSING
            }
            22 -> {
                val statusChanged = o1 as Order
                // Only the transferring status passes.
                statusChanged.currentStatus() == OrderStatus.TRANSFERRING
            }
            else -> {
                // Rows of any type other than credit card pass without the second cast.
                val paymentMethod = o1 as PaymentMethod
                // A card row passes unless the card has expired.
                (paymentMethod.type != PaymentMethodType.CREDIT_CARD || !(paymentMethod as CardPaymentMethod).expired)
            }
        }
    }

    override fun apply(o1: Any?, o2: Any?): Any? {
        val o1Boolean = o1 as Boolean
        val o2Boolean = o2 as Boolean
        // Kind 5 is implication, false only for (true, false); every other kind is a plain AND, so
        // only (true, true) gives true.
        return when (kind) {
            5 -> (!o1Boolean) || o2Boolean
            else -> o1Boolean && o2Boolean
        }
    }
}
