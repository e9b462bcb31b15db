/*
 * Groups another set of kind-selected callbacks. There are predicates over pending documents,
 * booleans and hint events, and functions that build fares, state pairs, triples and collection
 * results. Binders fill favourite and count rows. A Task continuation reports whether a crash
 * report was enqueued and deletes its file. Each method branches on the kind given at
 * construction, the d branches change static fields when called with true, and calls share no
 * other state.
 */
package app.document

import android.util.Log
import app.api.ApiResponse
import app.ui.BindableView
import app.binding.ItemBinder
import app.binding.ListModel
import app.binding.ModelBinder
import app.binding.ModelView
import app.collections.CollectionMapper
import app.count.CountItem
import app.favourites.FavouritePlace as DetailItem
import app.events.TypedEvent
import app.edit.PendingDocument
import app.filters.ItemFilter
import app.hints.HintType
import app.list.CountViewHolder
import app.lists.ListMapper
import app.model.AccountInfo
import app.model.ModelEntry
import app.messages.PaymentMethodType as PaymentType
import app.navigation.InputAction
import app.navigation.InputEvent
import app.api2.PaymentMethod as PaymentOption
import app.api2.OrderDetails
import app.state.StatePair
import tuples.Triple
import app.util4.CollectionUtils
import common.ValuePair
import app.profile.ProfileHost as DetailViewHolder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.Collections
import java.util.Optional
import java.util.concurrent.ScheduledExecutorService
import java.util.stream.Collectors
import org.json.JSONException

class CrashReportHandler(val kind: Int) : Vh.j_2, ItemBinder, O4.c_2<Any?>, ModelBinder, e2.g_2, Vh.i_2, T0.p_2, Vh.c_2, Continuation<Any?, Any?>, Vh.f_2, Vh.g_2 {
    /**
     * Every kind forwards the transition to listener.a; the reverse flag is not read.
     */
    override fun a(listener: T0.o_2, transition: T0.q_2, reverse: Boolean) = listener.a(transition)

    override fun accept(o: Any?) {
        // The emitted list is not used
    }

    override fun apply(o: Any?, o1: Any?): Any? = when (kind) {
        // The fare becomes 0.0 when there is exactly one payment option and it is CASH; otherwise,
        // or with null options, the given amount is kept. For [CASH] and 12.5 the fare is 0.0, and
        // for [CASH, CARD] it stays 12.5. The else branch pairs the Optional with the boolean in a
        // StatePair.
        21 -> (o as OrderDetails).let { s3 ->
            s3.fareAmount = (o1 as Double).let { amount -> (s3.paymentOptions?.let { payments -> if (payments.size == 1 && (payments[0] as PaymentOption).paymentMethodType == PaymentType.CASH) 0.0 else amount } ?: amount) }
            s3
        }
        else -> (o as Optional<*>).let { oa -> (o1 as Boolean).let { refreshAuth -> StatePair(oa, refreshAuth) } }
    }

    override fun bind(o: Any?, vh: BindableView?) = when (kind) {
        4 -> {
            o as ModelEntry
            // This binder does not accept the given view
            throw ClassCastException()
        }
        else -> (o as DetailItem).let { n -> (vh as DetailViewHolder).let { vh1 -> vh1.titleText.setText(n.title); vh1.subtitleText.setText(n.subtitle) } }
    }

    /**
     * Writes the item's count as decimal text into the holder's count view.
     */
    override fun bindModel(o: ListModel?, vh: ModelView?) { (vh as CountViewHolder).let { vh1 -> vh1.countText }.setText((o as CountItem).let { g -> g.count }.toString()) }

    override fun d(z: Boolean) {
        when (kind) {
            6 -> {
                if (z && !j2.a_2.b(R1.o_2::class.java)) {
                    try {
                        val callback = R1.n_2()
                        e2.p_2.e.add(callback)
                        e2.p_2.d()
                    } catch (t: Throwable) {
                        j2.a_2.a(t, R1.o_2::class.java)
                    }
                }
            }
            11 -> {
                if (z) {
                    val behavior = Q1.A_2.APP_EVENTS
                    try {
                        // Only JSONException is caught and logged with its stack trace, so any
                        // other exception from building or running the request propagates.
                        val request = Q1.w_2(null, "/cloudbridge_settings" + Q1.n_2.b(), null, Q1.z_2.GET, Q1.s_2(1))
                        dh.g_2.q(behavior, "T1.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.d()
                    } catch (e: JSONException) {
                        dh.g_2.q(behavior, "T1.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", e.stackTraceToString())
                    }
                }
            }
            12 -> {
                if (z) {
                    if (!j2.a_2.b(W1.b_2::class.java)) {
                        try {
                            W1.b_2.b = true
                            W1.b_2.a.a()
                        } catch (t: Throwable) {
                            j2.a_2.a(t, W1.b_2::class.java)
                        }
                    }
                }
            }
            else -> {
                if (z && !j2.a_2.b(Y1.c_2::class.java)) {
                    try {
                        val instance = Y1.c_2.a
                        if (!j2.a_2.b(instance)) {
                            try {
                                // Errors in this inner block go to j2.a_2.a with the instance, so
                                // the null check below still runs afterwards.
                                val settings = e2.p_2.h(Q1.n_2.b(), false)
                                if (settings != null) {
                                    Y1.c_2.c = settings.m
                                }
                            } catch (t: Throwable) {
                                j2.a_2.a(t, instance)
                            }
                        }
                        // The flag is set true only when c holds a value, whether it was fetched
                        // just now or earlier, and it is never cleared here.
                        if (Y1.c_2.c != null) {
                            Y1.c_2.b = true
                        }
                    } catch (t: Throwable) {
                        j2.a_2.a(t, Y1.c_2::class.java)
                    }
                }
            }
        }
    }

    /**
     * Kind 2 yields the registrar's ScheduledExecutorService, and every other kind yields
     * P4.m_2.INSTANCE.
     */
    override fun e(container: sd.b_2?): Any? = when (kind) {
        2 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        else -> P4.m_2.INSTANCE
    }

    /**
     * Each argument is cast before packing, so a wrong type throws ClassCastException here.
     */
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? = Triple(o as Optional<*>, o1 as Set<*>, o2 as Collection<*>)

    override fun test(o: Any?) = when (kind) {
        // Passes when the document is not being sent already.
        0 -> !(o as PendingDocument).let { toggle -> toggle.enabled }
        // Passes when the document's typed text is valid.
        15 -> (o as PendingDocument).let { toggle -> toggle.isValid(toggle.editedContent) }
        // Kinds 17 and 19 pass a false Boolean, and kind 26 passes a true one. The else branch
        // passes only events whose type is SELECT_HINT.
        17 -> !(o as Boolean)
        19 -> !(o as Boolean)
        26 -> o as Boolean
        else -> (o as TypedEvent).let { n -> n.type == HintType.SELECT_HINT }
    }

    /**
     * Returns true only when the task succeeded. A report file that cannot be deleted is logged
     * but still counts as success, while a failed task logs a warning with its exception and
     * returns false.
     */
    override fun then(task: Task<Any?>): Any {
        var z = false
        if (task.isSuccessful) {
            val result = task.result as U4.b_2
            R4.c_2.a.b("Crashlytics report successfully enqueued to DataTransport: " + result.b).also {
                if (result.c.delete()) {
                    R4.c_2.a.b("Deleted report file: " + result.c.path)
                } else {
                    R4.c_2.a.d("Crashlytics could not delete report file: " + result.c.path, null)
                }
            }
            z = true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
        }
        return z
    }

    /**
     * The argument is not read. The instance gets kind 22, which has no case of its own, so each
     * method runs its else branch.
     */
    constructor(c: a5.c_2) : this(22)

    override fun apply(o: Any?): Any? = when (kind) {
        // Keeps only the elements that ItemFilter(11) passes, collected into a new list.
        7 -> (o as List<Any?>).let { tasks -> tasks.stream().filter(ItemFilter(11)).collect(Collectors.toList()) }
        // An empty Optional yields the shared immutable empty list here, and the empty set for
        // kind 9, never null.
        8 -> (o as Optional<Any?>).let { o0 -> o0.map(CollectionMapper(9)) }.let { oa -> oa.orElse(Collections.EMPTY_LIST) }
        9 -> (o as Optional<Any?>).let { o0 -> o0.map(CollectionMapper(8)) }.let { oa -> oa.orElse(Collections.EMPTY_SET) }
        // Optional.of throws NullPointerException for a null response.
        10 -> Optional.of(o as ApiResponse)
        14 -> (o as AccountInfo).let { app -> app.identifier to app.label }.let { pair -> ValuePair(pair.first, pair.second) }
        18 -> (o as Boolean).let { b -> InputEvent(InputAction.EMAIL_INPUT_COMPLETED, null) }
        // Returns the map's live values view, so later changes to the map show through it.
        20 -> (o as Map<*, *>).values
        else -> CollectionUtils.fromList(o as List<*>, ListMapper(29))
    }
}
