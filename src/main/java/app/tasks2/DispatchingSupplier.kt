/*
 * Builds a deferred result on each get call by switching on the integer kind and casting the two
 * untyped constructor values to the types that kind expects. Kind 0 handles navigation info, kind
 * 1 combines two streams through shared flags, kinds 2 and 5 pass custom signals to a remote
 * config holder, kind 3 looks up an address, kind 4 chooses a token path from a manager's state,
 * and kind 10 reads a clock. Any other kind wraps a timed request. Kind 5 creates a kind 2
 * supplier with the same signals. If the values do not match the kind, the cast fails at runtime.
 */
package app.tasks2

import app.cache.CallableTask
import app.cache.RemoteConfigCallable

import app.document.ValueHolder

import Sh.g_2
import Sh.l
import Sh.t_2

import Vh.k

import Xh.f_2

import Zh.e_2

import android.location.Geocoder

import com.google.android.gms.internal.measurement.P1
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import di.o_2

import fi.H_2
import fi.t0_2
import fi.w_2

import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import app.payment4.DispatchAdapter
import app.payment4.TypedHolder

import app.inapp.CancelActionFactory
import app.inapp.EventAdapter

import app.messages.GeoPoint

import ri.d_2

import app.core3.DelegateHandler
import app.core3.TokenRequestHandler as ReCaptchaTokenCallable
import app.core3.ReCaptchaV3Manager
import app.core3.TokenRequestHandler

import payment.checkout.TaskFactory

import app.tasks.TaskRunner2

import app.util4.StringUtils

import app.customer.payment.StateMapper

import app.background.TaskRunnable

import app.flags.AtomicBooleanHolder

import tasks.TaskCompletableSource as TaskSource

import app.location.GeocoderService

import app.logging.Logger2

import app.logging.LogLevel

import app.navigation.NavigationInfo

import app.enums.EnumIndex
import app.enums.EnumIndex as Ordinals
import app.timing.TimedRequester

import app.request.TimedRequest
import app.request.TimedRequestCallable

import app.elapsed.ElapsedTimeMapper

/** Supplies one of several deferred sources, chosen by [kind]. */
class DispatchingSupplier(val kind: Int, val first: Any?, val second: Any?) : k<Any> {

    /** One value and the kind, as the request scheduler (material.sidesheet.DispatchRunnable) builds its clock's supplier (kind 10). */
    constructor(first: Any?, kind: Int) : this(kind, first, null)

    /**
     * Each call builds a new result from the stored values, and nothing is kept between calls.
     */
    override fun get(): Any {
        when (kind) {
            0 -> {
                val processor = first as NavigationProcessor
                val info = second as NavigationInfo

                // The whole info is logged through toString before its type entry is checked.
                processor.logger.log("Processing navigation info: " + info.toString())

                val entries = info.entries
                // The constant is on the left, so a missing NAVIGATION_INFO_TYPE entry (null)
                // fails the equality and takes the else branch instead of throwing. The saved
                // place id may itself be null, because it is cast to String?.
                return if ("ORDER_TO_SAVED_PLACE_TYPE" == entries["NAVIGATION_INFO_TYPE"])
                    (processor.valueHolder as ValueHolder)
                        .offer(info)
                        .d(
                            Z2.g_2.u(
                                e_2(
                                    Z2.g_2.x(
                                        t0_2(
                                            CallableTask(
                                                entries["ORDER_TO_SAVED_PLACE_ID_KEY"] as String?, 18),
                                            2)),
                                    NavigationFunction(processor, 0),
                                    1)))
                else
                    Z2.g_2.u(o_2.a)
            }
            1 -> {
                val source = first as l
                val other = second as l

                // The same three AtomicBoolean instances are handed to several callbacks below, so
                // each callback holds a shared reference rather than its own copy.
                val sourceFlag = AtomicBoolean(false)
                val finishFlag = AtomicBoolean(false)
                val otherFlag = AtomicBoolean(false)

                // One completion object goes to the runnable, to the second runner and to the
                // final adapter, and it also becomes its own stream in the combined result.
                val completion = d_2()

                val subscribed = source.l(TaskRunnable(otherFlag, sourceFlag, finishFlag, completion, 1))
                val withEvents = Z2.g_2.v(H_2(subscribed, EventAdapter(source), 3))
                val otherMapped = other.k(f_2.a)
                val otherFlagSetter = AtomicBooleanHolder(otherFlag)
                val consumer = f_2.d
                val action = f_2.c
                // The holder passed as the third argument wraps sourceFlag, while the holder
                // inside the other stream wraps otherFlag.
                val merged = l.e(
                    withEvents,
                    Z2.g_2.v(w_2(otherMapped, otherFlagSetter, consumer, action))
                        .l(TaskRunner2(25, otherFlag, completion)),
                    AtomicBooleanHolder(sourceFlag))
                val transformed = Z2.g_2.v(Zh.d_2(merged, CancelActionFactory(8), 0))
                // If completion is also a Yh.a_2, its own a() result is used directly. Otherwise
                // it is wrapped in bi.w_2.
                val completionStream = if ((completion as Any) is Yh.a_2) {
                    (completion as Any as Yh.a_2).a()
                } else {
                    Z2.g_2.v(bi.w_2(completion, 0))
                }
                // The check runs before combining, so a null stream fails here rather than inside
                // fi.d_2.
                Objects.requireNonNull(completionStream, "other is null")
                val combined = Z2.g_2.v(fi.d_2(transformed, completionStream, 9))
                return Z2.g_2.v(fi.d_2(combined, DispatchAdapter(12, finishFlag, completion), 2))
            }
            2 -> {
                // Null signals leave the map empty instead of failing. Keys and values are cast to
                // String?, so a non-string entry throws during the copy.
                val signals = first as Map<*, *>?
                val holder = second as TypedHolder
                val signalsBuilder = Z5.c_2()
                // The builder's map is replaced with a fresh HashMap before it is filled, so it
                // holds only the given signals.
                signalsBuilder.a = HashMap()
                if (signals != null) {
                    for ((key, value) in signals) {
                        signalsBuilder.a.put(key as String?, value as String?)
                    }
                }
                val remoteConfig = holder.target as Z5.f_2
                val customSignals = Z5.d_2(signalsBuilder)
                // Tasks.call runs the callable on the executor held in remoteConfig.b. The
                // resulting task is then wrapped as a TaskSource.
                val task: Task<*> = Tasks.call(remoteConfig.b,
                    RemoteConfigCallable(8, remoteConfig, customSignals))
                return Z2.g_2.t(
                    bi.f_2(TaskSource(task), 0))
            }
            // The clock's current reading, as queued requests are judged against it.
            10 -> return (first as clock.Clock).now()
            3 -> {
                val service = first as GeocoderService
                val point = second as GeoPoint

                // At most one result is requested for the point, and its coordinates are converted
                // to Double first.
                return g_2.j(
                    (service.geocoder as Geocoder).getFromLocation(
                        point.latitude.toDouble(), point.longitude.toDouble(), 1))
            }
            4 -> {
                val manager = first as ReCaptchaV3Manager
                val action = second as String?

                when (Ordinals.ordinal(manager.state)) {
                    // With a site key, the manager is initialized before the mode 1 callable is
                    // built. Without one, the task fails with initError as the cause.
                    0 -> {
                        val siteKey = manager.siteKey
                        if (siteKey != null) {
                            manager.initialize(siteKey)
                            return Z2.g_2.x(
                                t0_2(
                                    ReCaptchaTokenCallable(manager, action, 1),
                                    1))
                        } else {
                            return t_2.d(IllegalStateException(
                                "ReCaptchaV3 requested with no site key.", manager.initError))
                        }
                    }
                    1 -> {
                        return Z2.g_2.x(
                            t0_2(ReCaptchaTokenCallable(manager, action, 2),
                                1))
                    }
                    // This ordinal uses the manager's client through a TaskFactory instead of a
                    // token callable.
                    2 -> {
                        val tokenHandler = manager.client
                        return Z2.g_2.x(
                            gi.d_2(
                                TaskFactory(manager, tokenHandler, action, 8),
                                0))
                    }
                }

                return t_2.d(manager.initError)
            }
            5 -> {
                val handler = first as DelegateHandler
                val signals = second as Map<*, *>?

                val logger = handler.helper as Logger2
                // The joined text, and its StateMapper calls, are built only when DEBUG is
                // loggable. Null and empty signals both log "Empty.".
                if (logger.isLoggable(LogLevel.DEBUG)) {
                    if (signals == null || signals.isEmpty()) {
                        logger.debug("Setting signals to firebase remote config: Empty.")
                    } else {
                        logger.debug("Setting signals to firebase remote config: [" +
                            StringUtils.join(
                                signals.entries,
                                ", ",
                                StateMapper(24)) +
                            "].")
                    }
                }

                // The write itself is handed to a new kind 2 supplier with the same signals, so
                // kind 2's null handling and string casts apply here too.
                val holder = handler.delegate as TypedHolder
                return Z2.g_2.t(
                    bi.g_2(
                        DispatchingSupplier(2, signals, holder),
                        0))
            }
            else -> {
                // Every kind other than 0 to 5 and 10, such as 6 or -1, lands here and expects a
                // TimedRequester and a TimedRequest.
                val requester = first as TimedRequester
                val request = second as TimedRequest

                // The start value is read from the clock before the request callable is wrapped.
                // It is then passed, together with the requester, to ElapsedTimeMapper.
                val startTime = (requester.clock as P1).e()

                return Z2.g_2.x(
                    gi.g_2(
                        Z2.g_2.x(gi.d_2(TimedRequestCallable(request, 1), 0)),
                        ElapsedTimeMapper(requester, 1, startTime),
                        2))
            }
        }
    }
}
