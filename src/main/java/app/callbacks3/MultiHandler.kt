/*
 * Bundles a second set of small callbacks behind one class, with kind again choosing the branch
 * each interface method takes. Secondary constructors can also store owner and target references.
 * The kind-15 branch of accept reads owner, and run hands owner and kind to another runner.
 * Mappers wrap or unwrap values, predicates test actions and order statuses, and bind copies text
 * from a screen state onto a view. The flag method d ignores kind and, on true, builds the
 * error-report array.
 */
package app.callbacks3

import G6.E_2
import Q1.G_2
import X4.u0_2
import address.AddressField
import address.SearchState
import app.analytics.Analytics
import list.diff.FareListSpec
import list.diff.FareListSpec as BoundView
import binding.StateBinder
import binding.ViewState
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import common.ValuePair
import delivery.Order
import events.Action
import input.InputText
import input.PhoneFormatter
import app.logging.Logger2
import app.messages.Place
import model.ResultResponse
import app.messages.Route
import model.RoutesResponse
import app.api2.OrderStatus
import orders.UserInfo
import region.RegionLogger
import routing.RouteItem
import screen.ScreenState
import search.ActionType
import ui.ScreenViewImpl
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Optional

/**
 * Implements several callback interfaces at once; [kind] selects the behaviour of each call.
 */
class MultiHandler(kind: Int) : Vh.j_2, Vh.i_2, StateBinder, Vh.c_2, p2.e_2<Any?, Any?>, O4.c_2<Any?>, Vh.f_2, e2.g_2, Vh.a_2, app.functional.ValueMapper<Any?, Any?> {
    /**
     * Set once in init, and every when below switches on it.
     */
    val kind: Int

    /** What kind 15 works for: the network monitor whose device checks failed, and the consumer that waited for their result. */
    var owner: Any? = null
    var target: Any? = null

    init {
        this.kind = kind
    }

    constructor(kind: Int, owner: Any?, target: Any?) : this(kind) {
        this.owner = owner
        this.target = target
    }

    /** An action for [owner] (the presenter it works for), as the promo code screen builds its request's end handler. */
    constructor(owner: Any?, kind: Int) : this(kind) {
        this.owner = owner
    }

    /**
     * Run as an action: the (owner, kind) form is the twin of app.tasks.ActionRunner (kind 3 ends the
     * promo code request's progress, 12 marks the wallet onboarding as seen), so that one runs it.
     */
    override fun run() {
        app.tasks.ActionRunner(owner, kind).run()
    }

    override fun accept(o1: Any?) {
        // Kinds 19, 15 and 25 have their own branches, and all other kinds log through the region
        // logger.
        when (kind) {
            19 -> {
                val error = o1 as Throwable?
                Logger2.instance.logError("Error while check is emulator", error)
            }
            // The device checks (context, emulator and root state) failed together.
            15 -> {
                // Casting owner means this branch needs an instance built with a NetworkMonitor as
                // owner, and with the bare kind constructor owner stays null and the cast throws.
                val error = o1 as Throwable?
                (owner as app.device.detection.NetworkMonitor).logger.logError("Error while collecting device info", error)
            }
            // Ignores the argument and only records the analytics event.
            25 -> Analytics.logEvent("DEV_Geo_Geocode_For_Default_Address")
            else -> {
                val error = o1 as Throwable?
                RegionLogger.instance.logError("Error on get region info.", error)
            }
        }
    }

    override fun apply(o1: Any?, o2: Any?): Any? {
        // Kind 9 ANDs two flags, and any other kind pairs a nullable list with a nullable search
        // state, list first.
        return when (kind) {
            9 -> {
                val o1Boolean = o1 as Boolean
                val o2Boolean = o2 as Boolean
                (o1Boolean && o2Boolean)
            }
            else -> {
                val listOfAddresses = o1 as List<*>?
                val listOfTrips = o2 as SearchState?
                ValuePair(listOfAddresses, listOfTrips)
            }
        }
    }

    override fun bind(state: ViewState, view: BoundView) {
        // Ignores kind, so the state and view must be a ScreenState and a ScreenViewImpl, and the
        // state's text becomes the label.
        val screenState = state as ScreenState
        val textView = (view as ScreenViewImpl).textView
        val text = screenState.text
        textView.setLabel(text)
    }

    /** Collects the stored error reports and sends at most 1000 of them, sorted. */
    override fun d(z1: Boolean) {
        // Nothing happens on false, or when either of the two checks below fails.
        if (z1) {
            if (G_2.c() && !e2.w_2.H()) {
                val file = u0_2.r()
                val files: Array<File> = if (file == null) {
                    arrayOf()
                } else {
                    file.listFiles(U4.h_2(8))
                }
                val list = ArrayList<k2.a_2>()
                for (file1 in files) {
                    val report = k2.a_2()
                    val name = file1.name
                    // The file name is stored first and is also the key used to load that report's
                    // JSON.
                    report.a = name
                    val jsonObject = u0_2.x(name)
                    if (jsonObject != null) {
                        // A missing timestamp becomes 0, which still counts as set, so when JSON
                        // is present the error message alone decides whether the report is kept.
                        report.c = jsonObject.optLong("timestamp", 0L)
                        report.b = jsonObject.optString("error_message", null)
                    }
                    if (report.b != null && report.c != null) {
                        list.add(report)
                    }
                }
                val comparator = E_2(9)
                // Lists of zero or one report skip sorting, and the order comes from the
                // comparator built just above.
                if (list.size > 1) {
                    Collections.sort(list, comparator)
                }
                val array = JSONArray()
                var i = 0
                // Stops at the list's end or after 1000 entries, whichever comes first, so 1500
                // reports give 1000 and 3 give 3, taken from the sorted front.
                while (i < list.size && i < 1000) {
                    array.put(list[i])
                    i++
                }
                // The last argument gets the full list, not just the first 1000.
                u0_2.A("error_reports", array, Q1.d_2(list, 2))
            }
        }
    }

    override fun e(container: sd.b_2): Any? {
        // Kinds 15 and 16 choose their factories, and every other kind uses the transport one.
        return when (kind) {
            15 -> FirebaseSessionsRegistrar.d(container)
            16 -> FirebaseSessionsRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        }
    }

    override fun test(o1: Any?): Boolean {
        // Kinds without a branch, such as 1 or 23, take else and expect an Order.
        return when (kind) {
            0 -> {
                val o1Boolean = o1 as Boolean
                o1Boolean
            }
            6 -> {
                // Kinds 6, 7 and 8 each pass a single action type only.
                val focusChanged = o1 as Action
                (focusChanged.type == ActionType.DESTINATION_FOCUS_CHANGED)
            }
            7 -> {
                val focusChanged = o1 as Action
                (focusChanged.type == ActionType.PICKUP_FOCUS_CHANGED)
            }
            8 -> {
                val focusChanged = o1 as Action
                (focusChanged.type == ActionType.PICKUP_VALUE_CHANGED)
            }
            17 -> {
                val nativeCardResult = o1 as Boolean
                nativeCardResult
            }
            22 -> {
                val order = o1 as Order
                order.currentStatus() == OrderStatus.STARTED
            }
            else -> {
                // Passes orders that have started or are transferring, a wider test than kind 22's
                // started-only check.
                val order = o1 as Order
                (order.currentStatus() == OrderStatus.STARTED || order.currentStatus() == OrderStatus.TRANSFERRING)
            }
        }
    }

    override fun apply(o1: Any?): Any? {
        // Kinds without a branch take else, which expects an Optional of Double.
        return when (kind) {
            2 -> {
                val resultResponse = o1 as ResultResponse
                val result = resultResponse.result
                // A null result takes the second call with the shared constant.
                if (result != null) Sh.g_2.j(result) else Z2.g_2.u(
                    di.o_2.a
                )
            }
            3 -> {
                val routesResponse = o1 as RoutesResponse
                val responseResults = routesResponse.routes

                // Each route becomes one RouteItem in the same order, so an empty list gives an
                // empty success, while null routes give an error holding a RuntimeException.
                if (responseResults != null) {
                    val list = ArrayList<RouteItem>(responseResults.size)
                    for (responseResult in responseResults) {
                        list.add(RouteItem(responseResult))
                    }
                    Sh.t_2.e(list)
                } else {
                    Sh.t_2.d(RuntimeException("Routes has not been found."))
                }
            }
            5 -> {
                // Gives empty text for the given field, which may itself be null.
                val field = o1 as AddressField?
                InputText("", field)
            }
            10 -> {
                val stringInput = o1 as String?
                InputText(stringInput, AddressField.DESTINATION)
            }
            11 -> {
                AddressField.DESTINATION
            }
            12 -> {
                val criticalEvent = o1 as K5.e_2
                val encoder = com.google.firebase.messaging.n_2.a
                val bytes = ByteArrayOutputStream()
                // If encoding throws IOException, the bytes written up to then are returned, which
                // may be an empty array.
                try {
                    encoder.n(criticalEvent, bytes)
                } catch (e: IOException) {
                }
                bytes.toByteArray()
            }
            // Always gives a present Optional holding the same list.
            13 -> Optional.of(o1 as List<*>)
            24 -> {
                val optional = o1 as Optional<*>?
                app.http.HttpHeader(0L, optional)
            }
            26 -> {
                val userInfo = o1 as UserInfo
                // A null formatted number gives an empty Optional rather than a null value.
                val phoneNumber = userInfo.phoneNumber
                Optional.ofNullable(PhoneFormatter.format(phoneNumber))
            }
            // get() throws on an empty Optional, so this kind needs a present Place.
            27 -> (o1 as Optional<*>).get() as Place
            else -> {
                val number = o1 as Optional<Double>
                // An empty Optional gives 0.0, while Optional.of(2.5) gives 2.5.
                val value = number.orElse(0.0)
                value
            }
        }
    }

}
