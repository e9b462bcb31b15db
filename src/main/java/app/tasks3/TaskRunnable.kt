/*
 * Runs one of many small callbacks chosen by taskId, casting target to the type that id expects
 * and doing one action with it. Most ids push SingletonHolder.INSTANCE into a presenter's subject
 * or call a single method. Heavier ones flush marked metadata (1), persist a string queue to
 * SharedPreferences (15), attach click listeners across a view tree (17), wire an order-status
 * subscription (5) and step a lifecycle registry through pause and stop (10). Ids 0 through 28
 * each have a branch, any other id is treated as a ListPresenter2, and a target of the wrong type
 * fails with ClassCastException.
 */
package app.tasks3


import app.checkout.flow.OrderRequest
import app.orders.Presenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job as CancellableJob
import analytics.eventmeta.Buffer as KeyValueStore
import metadata.MetadataStore
import app.checkout3.ActionConsumer
import app.checkout3.RideMapPresenter
import app.presentation.misc.PermissionRequestAction
import app.navigation.order.OrderActionHandler
import app.navigation.order.OrderStatusTracker
import app.wrapper.Schedulers
import app.flow.FlowUtils
import app.tasks.ActionRunner
import app.onboarding.DelayedAction
import app.dialog.DialogHolder
import app.pickup.RoutePresenter
import app.device.detection.NetworkMonitor
import app.presenter3.CardPresenter
import app.presenter3.ContainerPresenter
import app.presenter3.ListPresenter2
import app.presenter3.StatefulPresenter
import app.requests.RequestPresenter
import app.map.overlay2.MessageBarState
import app.map.overlay2.RequestQueue
import app.diff.DragAdapter
import rxutil.SingletonHolder
import app.dispatch.ErrorConsumer
import app.wallet.screen.ScreenBinder
import app.container.ServiceContainer
import app.log.MultiSupplier
import payment.checkout.CheckoutFlow
import text.MessageFormatter
import app.tracking.TrackerRegistry
import operators.Transform
import app.internal.DeliveryTask
import app.internal.ResultFactory
import app.activity.PendingRunnableHolder
import app.map.overlay.DeferredTask
import app.viewtracking.ActivityViewTracker
import app.viewtracking.ClickListenerBinder
import app.viewtracking.ViewHierarchy
import ui.ViewUtils
import app.viewfilter.ViewFilter
import guard.ReflectionGuard
import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.fragment.app.Q_2
import androidx.fragment.app.v_2
import androidx.lifecycle.q_2
import com.appsflyer.AFLogger
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.timepicker.e_2
import com.google.firebase.messaging.A_2
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

// Simple Runnable dispatching by int id
class TaskRunnable(@JvmField val target: Any?, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            1 -> {
                val pending = target as OrderRequest
                (pending.companion as AtomicReference<Any?>).set(null)
                // Stays null unless the store was marked, so an unmarked store leads to no write.
                var dp: MutableMap<String, String>? = null
                // Entries are copied into an unmodifiable snapshot while both the request and the
                // store are locked. The mark is cleared in the same section, so a second run
                // writes nothing unless the mark is set again.
                synchronized(pending) {
                    val first = pending.backing as AtomicMarkableReference<KeyValueStore>
                    if (first.isMarked) {
                        val reference = first.reference
                        synchronized(reference) {
                            dp = Collections.unmodifiableMap(HashMap(reference.entries))
                        }
                        first.set(first.reference, false)
                    }
                }
                // The write happens outside both locks and uses the snapshot rather than the live
                // entries.
                dp?.let {
                    (pending.internal as MetadataStore).writeKeys(it, pending.flag)
                }
            }
            12 -> (target as Presenter).refresh()
            18 -> {
                val holder = target as PendingRunnableHolder
                val runnable = holder.pendingRunnable
                // The field is cleared only after run returns, so a runnable that throws stays
                // pending.
                if (runnable != null) {
                    runnable.run()
                    holder.pendingRunnable = null
                }
            }
            19 -> (target as DeferredTask).run()
            20 -> {
                val task = target as DeliveryTask
                task.listener.onResult(ResultFactory.create(task.activity))
            }
            15 -> {
                val registry = target as TrackerRegistry
                // Locks the deque while reading it, so code synchronizing on the same deque cannot
                // change it mid-join. Each element is followed by the separator: [a, b] with ","
                // is stored as "a,b,". commit writes synchronously on this thread.
                synchronized(registry.queue as ArrayDeque<*>) {
                    val editor = (registry.preferences as SharedPreferences).edit()
                    val key = registry.queueKey as String
                    val builder = StringBuilder()
                    for (s in registry.queue as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(registry.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            22 -> (target as RequestPresenter).subject.onNext(SingletonHolder.INSTANCE)
            23 -> (target as DialogHolder).dismiss()
            24 -> (target as CardPresenter).flowState.onNext(SingletonHolder.INSTANCE)
            25 -> (target as ContainerPresenter).flow.onNext(SingletonHolder.INSTANCE)
            26 -> {
                val requests = (target as RequestQueue).requests
                val current = requests.value as MessageBarState?
                if (current != null) {
                    // This keeps the key and flag, nulls the text and resets the duration to
                    // 0L. A null state is left as is.
                    requests.update(MessageBarState(null, current.visibility, current.success, 0L))
                }
            }
            27 -> (target as StatefulPresenter).stateFlow.onNext(SingletonHolder.INSTANCE)
            28 -> (target as DragAdapter).endSubject.onNext(SingletonHolder.INSTANCE)
            21 -> NetworkMonitor.refreshNetworkState(target as NetworkMonitor)
            16 -> {
                val service = target as A_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + service.a.action + " finishing."
                )
                service.b.trySetResult(null)
            }
            17 -> {
                val tracker = target as ActivityViewTracker
                val activityReference = tracker.activityReference
                // The whole walk is skipped when ActivityViewTracker is flagged as crashing.
                if (!ReflectionGuard.isObjectCrashing(ActivityViewTracker::class.java)) {
                    try {
                        try {
                            val rootView = ViewUtils.getRootView(activityReference.get())
                            val activity = activityReference.get()
                            // The activity reference can be cleared, so both reads are
                            // null-checked before any views are walked.
                            if (rootView != null && activity != null) {
                                val views = ViewHierarchy.collectViews(rootView)
                                val size = views.size
                                var i = 0
                                while (i < size) {
                                    val view = views[i] as View
                                    // Incrementing before the exclusion check keeps continue from
                                    // repeating the same index.
                                    i++
                                    if (ViewFilter.isExcluded(view)) {
                                        continue
                                    }
                                    val text = ViewHierarchy.getTextOfView(view)
                                    // Only text of 1 to 300 characters qualifies: a "Pay" label
                                    // gets a listener, but a 500-character paragraph does not.
                                    if (text.length > 0 && text.length <= 300) {
                                        ClickListenerBinder.attach(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        ReflectionGuard.handleThrowable(e, ActivityViewTracker::class.java)
                    }
                }
            }
            7 -> (target as DelayedAction).scheduleCallback()
            2 -> (target as RideMapPresenter).updateMap()
            11 -> (target as RoutePresenter).startPending()
            4 -> (target as PermissionRequestAction).invoke()
            5 -> {
                val tracker = target as OrderStatusTracker
                val disposables = tracker.disposables
                val controller = tracker.host
                // Builds a chain on the host's child registry: a Transform with handler 3,
                // ActionRunner 17 on each event, then a subscription with handler 4 and an
                // ErrorConsumer, kept in tracker.disposables.
                val source = controller.childRegistry.observe(
                    controller,
                    MultiSupplier(tracker, 2),
                    ActionConsumer(tracker, 6)
                )
                val handler = OrderActionHandler(tracker, 3)
                val observable = FlowUtils.wrap(Transform(source, handler, 3)).doOnEvent(ActionRunner(tracker, 17))
                val nextHandler = OrderActionHandler(tracker, 4)
                disposables.add(
                    observable.subscribe(nextHandler, ErrorConsumer(tracker.logger, 21), Schedulers.emptyAction)
                )
            }
            // A null target skips the call, and a null cause lets the job use its default
            // cancellation exception.
            3 -> (target as CancellableJob?)?.cancel(null)
            14 -> (target as e_2).l()
            6 -> ((target as ScreenBinder).screen as ServiceContainer).tariffProvider.setValue(null)
            0 -> (target as CarouselLayoutManager).t0()
            13 -> AFLogger.a(target as Function1<Any?, Unit>)
            8 -> {
                val fragment = target as v_2
                val owner = fragment.g0
                val state = fragment.d
                owner.e.h(state)
                fragment.d = null
            }
            9 -> {
                // Only checks that n yields no element; the first element found makes it throw the
                // error from MessageFormatter.unexpectedElement.
                val it = (target as Q_2).n.iterator()
                if (it.hasNext()) {
                    throw MessageFormatter.unexpectedElement(it)
                }
            }
            10 -> {
                val owner = target as androidx.lifecycle.Q_2
                val registry = owner.f
                // ON_PAUSE is sent when b is 0, and that sets c. ON_STOP needs a to be 0 and c to
                // be set, and this branch sets c only when it sends ON_PAUSE. With a = 0 and b =
                // 0, one run sends both events and sets d; with b = 1 and c false, nothing is
                // sent.
                if (owner.b == 0) {
                    owner.c = true
                    registry.d(q_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.d(q_2.ON_STOP)
                    owner.d = true
                }
            }
            else -> (target as ListPresenter2).eventSubject.onNext(SingletonHolder.INSTANCE)
        }
    }
}
