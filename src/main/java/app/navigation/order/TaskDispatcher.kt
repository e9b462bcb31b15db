/*
 * Implements a single Runnable whose behaviour is picked by an integer code, so that one class can
 * stand in for many small deferred actions across ordering, work scheduling, messaging, UI and
 * analytics. The constructor stores the code and two untyped values, and run() casts target and
 * argument to the types that code's branch expects. A mismatched pair fails with a
 * ClassCastException when run() executes, not when the object is built. The instance keeps no
 * state beyond these three fields, so each branch depends only on the objects it was handed. Codes
 * 0 to 26 have their own branches, and any other value, including negatives, takes the
 * experiment-update branch at the end.
 */
package app.navigation.order

































import analytics.SosCallWay
import abt.AbtUnavailableException
import abt.ExperimentEntry
import app.analytics.Analytics
import android.app.job.JobParameters
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase_Impl
import app.booking2.BookingController
import app.ui.animation.BottomBarController
import campaigns.ExperimentPayload
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.l
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout
import app.connection.CommunicationClient
import connection.ConnectionMonitor
import guard.ReflectionGuard
import app.core3.DelegateHandler
import delivery.ReportSender
import app.ui.Side
import driver.DriverInfo
import app.imagepicker.ConsumerDispatcher
import app.events4.AppEvent
import app.checkout3.ActionConsumer
import app.checkout3.CallbackWrapper
import app.checkout3.MainScreen as HomeController
import hostscreen.BackHandler
import hostscreen.HostActivity
import images.SizedImageLoader
import inappmessaging.ExperimentSync
import app.map.overlay2.NamedId
import listeners.ValueListener
import lists.ListItemHolder
import logging.Logging
import media.ImageVariants
import app.ride.ui.HomeCommand
import ondevice.EventKind
import ondevice.OnDeviceEvents
import ondevice.RemoteEventSender
import app.order.CreateOrderStream2
import app.api2.OrderDetails
import payment4.PaymentDetails
import places.suggest.SavedPlace
import priority.DeliveryPriority
import progressbar.ProgressBarPresenter
import progressbar.VisibilityCallback
import app.subjects.EventSubject
import relay.WorkTokenRelay
import results.ResultHolder
import app.route.RouteItem
import app.navigation2.WalletScreenRouter
import app.checkout.flow.ScreenFactory
import sections.SectionAnimator
import serial.SequentialExecutor
import app.emergency.LazyViewHolderBase
import app.callbacks3.SosPresenter
import app.passenger.TradeSessionController as StreamContext
import strictmode.StrictModeViolation
import suggestions.SuggestionProcessor
import app.swipe.DialogController
import app.tasks3.TaskRunnable
import topup.TopUpOption
import transport.TransportHub
import transport.TransportTarget
import app.referral.SelectionController
import useractions.ContactAction
import useractions.ContactActionEvent
import ui.event.WalletMenuAction as WalletAction
import ui.event.WalletMenuEvent as WalletActionEvent
import app.util4.SimpleEntry
import work.WorkProcessor
import workruntime.WorkRuntime
import Y0.i_2 as WorkToken
import workstate.WorkLog
import workstate.WorkState
import work.spec.WorkSpecs.GenerationalId as WorkKey
import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import avas.ride.taxi.maldives.passenger.R

/** Runs one of several small tasks; [kind] selects which one, applied to [target] and [argument]. */
class TaskDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Builds the connection-staleness task with code 23. The context parameter is accepted but
     * never stored or used.
     */
    constructor(monitor: ConnectionMonitor, context: StreamContext, client: CommunicationClient) :
        this(23, monitor, client)

    /**
     * Does its work on whatever thread calls it. Every cast below is unchecked until it runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val host = target as HomeController
                val orderDetails = argument as OrderDetails
                val route = host.route
                // Disposes the previous order stream before the route is cleared and a new stream
                // is created, so the old stream stops before the route changes under it.
                host.orderStream?.dispose()
                if (route != null) {
                    val items = route.items as List<*>
                    // Removes items from the end until none are left, which requires route.items
                    // to reflect each removal. With three items, indices 2, 1 and 0 are removed in
                    // that order.
                    while (items.size > 0) {
                        route.removeItem(items.size - 1)
                    }
                }
                // Resets the timestamp on the incoming details before they are passed to the new
                // stream's start().
                orderDetails.timestamp = 0L
                CreateOrderStream2(route, host.streamContext())
                    .also { host.orderStream = it }
                    .start(orderDetails)
                // A non-null profile restriction shows a notice in place of the request. The
                // request object is kept in pendingRequest only when there is no restriction.
                val limit = host.profileRestriction
                if (limit != null) {
                    host.showNotice(HomeCommand.NOTIFY_PROFILE_RESTRICTED, limit)
                } else {
                    val sink = host.eventSink
                    android.support.v4.media.session.a_2.e(host, host, ActionConsumer(sink, 0))
                        .also { host.pendingRequest = it }
                        .start()
                }
            }
            1 -> {
                val host = target as HomeController
                val place = argument as SavedPlace
                val item = host.route.createItem(place.waypoint)
                // In editing mode the new stop replaces the selected entry, otherwise it is
                // appended to the route.
                if (host.isEditing) {
                    host.replaceSelected(item)
                } else {
                    host.appendItem(item)
                }
            }
            2 -> {
                val host = target as HomeController
                val details = argument as PaymentDetails
                val navigator = host.navigator
                // Adds the subscription to the host's subscriptions so it is held with the host's
                // other subscriptions.
                host.subscriptions.addAll(
                    arrayOf(
                        navigator.launch(host, ScreenFactory(20, navigator, details), WalletScreenRouter(navigator, 4)).subscribe(),
                    ),
                )
            }
            3 -> {
                val processor = target as WorkProcessor
                val value = argument as WorkKey
                // Notifies every outer listener while holding the processor lock, passing false as
                // the second argument each time.
                synchronized(processor.lock) { processor.outerListeners.forEach { it.onExecuted(value, false) } }
            }
            4 -> {
                val relay = target as WorkTokenRelay
                val token = argument as WorkToken
                (relay.delegate as DelegateHandler).startWork(token, 3)
            }
            5 -> {
                val host = target as BookingController
                val stop = argument as RouteItem
                // Overwrites the stop at index 0, so the route must already contain at least one
                // item.
                host.route.setItem(0, stop)
            }
            6 -> {
                val host = target as SosPresenter
                val number = argument as String
                val source = SosCallWay.TIMER
                // Logs the SOS event, cancels the pending timeout callback so it cannot fire after
                // this, sends the SMS, then reports completion. These four steps run in that
                // order.
                Analytics.logEvent("Trip_SOSCalled", ConsumerDispatcher(source, 13))
                host.handler2.removeCallbacks(host.timeoutTask)
                host.smsSender.sendSms(number)
                host.onComplete()
            }
            7 -> {
                val queue = target as androidx.lifecycle.j_2
                val task = argument as Runnable
                // check() throws an IllegalStateException with the given message if offer()
                // returns false, and in that case a() is not called.
                check(queue.d.offer(task)) { "cannot enqueue any more runnables" }
                queue.a()
            }
            8 -> {
                val applicationId = target as String
                val event = argument as AppEvent
                // Each guarded class has its own check and catch block. A failure inside the
                // sender call is handled against RemoteEventSender, so only failures outside that
                // inner block reach the OnDeviceEvents handler.
                if (!ReflectionGuard.isCrashing(OnDeviceEvents::class.java)) {
                    try {
                        // Wraps the single event in a list because send() takes a collection of
                        // events.
                        val events = listOf(event)
                        if (!ReflectionGuard.isCrashing(RemoteEventSender::class.java)) {
                            try {
                                RemoteEventSender.instance.send(EventKind.CUSTOM_APP_EVENTS, applicationId, events)
                            } catch (e: Throwable) {
                                ReflectionGuard.handle(e, RemoteEventSender::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        ReflectionGuard.handle(e, OnDeviceEvents::class.java)
                    }
                }
            }
            9 -> {
                val sender = target as ReportSender
                val signal = argument as CountDownLatch

                try {
                    // Re-targets the configured transport target at the highest delivery priority
                    // before uploading.
                    val prioritized = (sender.settings.target as TransportTarget).withPriority(DeliveryPriority.HIGHEST)
                    TransportHub.getInstance().uploader.upload(prioritized, 1)
                } catch (e: Exception) {
                    // Upload failures are ignored; the latch is released either way.
                }

                signal.countDown()
            }
            10 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val completion = argument as TaskCompletionSource<Any?>
                // Completes the task with the call's result. Only Exception is caught, so an Error
                // propagates and leaves the completion unset.
                try {
                    completion.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            11 -> {
                val source = target as l
                val completion = argument as TaskCompletionSource<Any?>
                // Works the same way as the branch above, but reads the result from source.b().
                try {
                    completion.setResult(source.b())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            12 -> {
                val queriedEvent = target as String
                val buttonText = argument as String
                // Passes an empty float array, so the processor receives no numeric values for
                // this event.
                SuggestionProcessor.process(queriedEvent, buttonText, FloatArray(0))
            }
            13 -> {
                val activity = target as HostActivity
                val backHandler = argument as BackHandler
                activity.registry.addObserver(androidx.lifecycle.s_2(1, backHandler, activity))
            }
            14 -> {
                val list = target as List<ValueListener>
                val holder = argument as ResultHolder
                // Delivers the same holder.value to each listener in list order.
                list.forEach { it.onValue(holder.value) }
            }
            15 -> {
                val runtime = target as WorkRuntime
                // The id's string form seeds a depth-first walk: it is the first entry of the
                // stack and the only id handed to the processor and schedulers afterwards.
                val tags = arrayOf((argument as UUID).toString())
                val database = runtime.database
                val workSpecDao = database.t()
                val dependencyDao = database.f()
                val idsToProcess = mutableListOf(*tags)
                while (idsToProcess.isNotEmpty()) {
                    // Pops from the end, so the walk is last-in-first-out. For A with dependents B
                    // and C, A is handled first, then C, then B.
                    val currentId = idsToProcess.removeAt(idsToProcess.size - 1)
                    val state = workSpecDao.stateOf(currentId)
                    // Only specs not already SUCCEEDED or FAILED get the cancel update. Finished
                    // specs are still expanded, so their dependents are reached.
                    if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                        val workDatabase = workSpecDao.database as WorkDatabase_Impl
                        workDatabase.b()
                        val cancelStatement = workSpecDao.cancelStatement
                        val statement = cancelStatement.acquire()
                        statement.bindText(1, currentId)
                        // The nested finally blocks make sure the statement is released even when
                        // execution or the surrounding database calls throw.
                        try {
                            workDatabase.c()
                            try {
                                statement.executeUpdate()
                                workDatabase.o()
                            } finally {
                                workDatabase.k()
                            }
                        } finally {
                            cancelStatement.release(statement)
                        }
                    }
                    // Pushes every dependent of the current id, whether or not it was just
                    // cancelled.
                    idsToProcess.addAll(dependencyDao.dependentIdsOf(currentId))
                }
                val processor = runtime.processor
                // Records the cancellation and removes the worker under the processor lock, then
                // interrupts that worker outside the lock.
                val worker = synchronized(processor.lock) {
                    WorkLog.get().debug(WorkProcessor.TAG, "Processor cancelling ${tags[0]}")
                    processor.cancelledIds.add(tags[0])
                    processor.removeWorker(tags[0])
                }
                WorkProcessor.interrupt(tags[0], worker, 1)
                // Each registered scheduler is asked to cancel the original id only.
                runtime.schedulers.forEach { it.cancel(tags[0]) }
            }
            16 -> {
                val presenter = target as ProgressBarPresenter
                val nearbyCount = argument as NamedId
                val messageResource = nearbyCount.name
                val busy = nearbyCount.id
                val ui = presenter.view
                // A null message hides the currently shown section and returns before anything is
                // inflated.
                if (messageResource == null) {
                    ui.sections.hideCurrent()
                    return
                }
                val callback = CallbackWrapper(presenter, busy!!, 2)
                val parent = ui.root
                // Inflates without attaching, so the parent only supplies layout parameters and
                // the controller attaches the bar itself.
                val section = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_bottom_bar, parent, false) as ProgressBottomBarLayout
                section.setText(messageResource)
                val controller = BottomBarController(parent, section, true)
                val anchor = parent.findViewById<View>(R.id.bottom_bar_anchor)
                // The bar reuses the anchor's CoordinatorLayout params when it has them. Otherwise
                // it gets a new container with a fresh id and match-parent params.
                if (anchor != null && anchor.layoutParams is CoordinatorLayout.LayoutParams) {
                    controller.attach(anchor.layoutParams as CoordinatorLayout.LayoutParams, null)
                } else {
                    val container = FrameLayout(parent.getContext())
                    container.id = View.generateViewId()
                    controller.attach(CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), container)
                }
                // Both visibility callbacks wrap the same CallbackWrapper, with variants 0 and 1.
                SectionAnimator.show(
                    ui.sections,
                    controller,
                    null,
                    VisibilityCallback(callback, 0),
                    VisibilityCallback(callback, 1),
                    2,
                )
            }
            17 -> {
                val queue = target as SequentialExecutor
                val task = argument as Runnable
                // The finally block advances the queue even if the task throws. The exception
                // still propagates after next() returns.
                try {
                    task.run()
                } finally {
                    queue.next()
                }
            }
            18 -> {
                val view = target as LazyViewHolderBase
                val footer = argument as View

                // Takes half the reference view's height, or 0 if that view is missing. A height
                // of 48 gives a bottom margin of 24, and a missing reference clears the bottom
                // margin.
                val inset =
                    (view.findViewById<View>(R.id.footer_inset_reference)?.height ?: 0) / 2

                val lp = footer.layoutParams
                (lp as? ViewGroup.MarginLayoutParams)?.run {
                    setMargins(leftMargin, topMargin, rightMargin, inset)
                    footer.requestLayout()
                }
            }
            19 -> {
                val host = target as SelectionController
                val driver = argument as DriverInfo
                (host.contactActions as EventSubject<Any>)
                    .onNext(ContactActionEvent(ContactAction.CALL_TO_DRIVER, driver.phoneNumber))
            }
            20 -> {
                val logTag = target as String
                val strictModeViolation = argument as StrictModeViolation
                // Logs the violation and then rethrows it, so the calling thread ends with that
                // exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $logTag", strictModeViolation)
                throw strictModeViolation
            }
            21 -> {
                val loader = target as SizedImageLoader
                val variants = argument as ImageVariants
                // Uses the larger of the view's height and width as the target size.
                val size = loader.view.run { height.coerceAtLeast(width) }
                val urlsBySize = variants.urlsBySize
                // Prefers the smallest size at or above the target and falls back to the largest
                // below it. For a 300×200 view and keys 100, 250 and 400, this picks 400; with
                // only 100 and 250, it picks 250.
                val entry = urlsBySize.ceilingEntry(size)
                loader.load(
                    if (entry != null) entry.value else urlsBySize.floorEntry(size).value,
                )
            }
            22 -> {
                val host = target as SelectionController
                val topup = argument as TopUpOption
                (host.walletActions as EventSubject<Any>)
                    .onNext(WalletActionEvent(WalletAction.TOP_UP_WALLET, SimpleEntry(topup.entityId, topup.currency)))
            }
            23 -> {
                val monitor = target as ConnectionMonitor
                val client = argument as CommunicationClient
                // The session is marked stale only while the monitor is not stopped.
                if (!monitor.isStopped) {
                    client.session.stale = true
                }
            }
            24 -> {
                val holder = target as DialogController
                val runnable = argument as TaskRunnable
                // Dismisses the dialog before running the action, so the action runs after the
                // dismissal.
                holder.dismiss()
                runnable.run()
            }
            25 -> {
                val holder = target as DialogController
                val position = (argument as ListItemHolder).position()
                // Does nothing when no swipe listener is set. Otherwise the holder's position is
                // mapped through the adapter before the listener is called with Side.LEFT.
                holder.swipeListener?.accept(holder.adapter.locate(position), Side.LEFT)
            }
            26 -> {
                val job = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false to jobFinished tells the platform the job does not need
                // rescheduling.
                job.jobFinished(params, false)
            }
            else -> {
                // Any code not matched above ends up here.
                val sync = target as ExperimentSync
                val config = argument as ExperimentPayload
                try {
                    Logging.info("Updating active experiment: $config")
                    val abTesting = sync.abTesting
                    val active = ExperimentEntry(
                        config.experimentId(),
                        config.variantId(),
                        config.triggerEventName(),
                        Date(config.startTimeMillis()),
                        config.triggerTimeoutMillis(),
                        config.timeToLiveMillis(),
                    )
                    // Only AbtUnavailableException is caught. Exceptions of any other type thrown
                    // from this point on propagate out of run().
                    abTesting.checkAvailable()
                    ExperimentEntry.validate(active.toMap())
                    // Builds a fresh map for the stored property and removes its triggerEvent key,
                    // while validation above used a map that still had it.
                    val properties = active.toMap()
                    properties.remove("triggerEvent")
                    abTesting.setActive(arrayListOf(ExperimentEntry.toProperty(properties)))
                } catch (e: AbtUnavailableException) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?" + "\n" + e.message)
                }
            }
        }
    }
}
