/*
 * Bundles up to three captured values and an integer kind into one Runnable, so that many
 * unrelated deferred jobs can be posted to executors or handlers through a single class. The
 * constructor stores the values untouched. run() switches on kind, casts target, argument and
 * extra to the types that branch expects, and does the work. A value of the wrong type for its
 * kind therefore fails with a ClassCastException only when run() executes. Kinds 0 through 25 each
 * have their own branch, and every other value falls through to the height-toggle animation.
 */
package app.camera

import app.measurement.AnalyticsConnector
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.d0_2
import androidx.fragment.app.f_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.PaymentMethod
import app.bars.BarStack
import app.booking2.OrderPresenter
import app.checkout3.ActionConsumer
import app.checkout3.CallbackWrapper as VisibilityConsumer
import input.SafeClickListener
import app.common.CallbackConsumer
import app.core3.DelegateHandler
import app.customer.list.ButtonHolder
import app.customer.list.ButtonItemHolderWithList
import app.dialog.DialogHolder
import app.dialog.DismissListener
import app.dialog.InfoDialog
import app.dialog.InputDialog
import app.dialog.ShowListener
import app.errors.UnsupportedTypeError
import events.Cache
import app.presenter3.FilteredPresenter
import app.functional.ValueMapper
import app.locale.MultiHolder
import app.map.overlay2.MessageBarState
import app.map.overlay2.RequestQueue
import app.messages.UpdatePushTokenRequest
import app.payment.selection.PaymentMethodSelectionPresenter
import app.proto.FormState
import app.proto.LinkState
import app.proto.NamedState
import app.proto.PendingAction
import app.proto.SimpleState
import app.sendqueue.PushTokenPayload
import app.tasks3.CarouselSmoothScroller
import app.tasks3.TaskRunnable
import app.trip.state.StatePair
import app.ui.animation.BottomBarController
import app.ui.listeners.BooleanCallbackTask
import app.ui.listeners.MessageBarPresenter
import app.util4.StringUtils
import app.views.HeightAnimation
import app.util.InputTypes
import uikit.ViewAnimations
import app.views.ViewPadding
import app.widget.ImageViewBinder
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFj1lSDK
import com.appsflyer.internal.AFj1vSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.g_2
import com.google.firebase.perf.session.SessionManager
import com.lanviren.taxi.android.service.FirebaseCloudMessagingService
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import compat.Insets
import crashlytics.CrashlyticsCore
import crashlytics.keys.KeysMap
import emoji.BackgroundLoader
import emoji.FontRequestMetadataLoader
import emoji.LoaderCallback
import emoji.MetadataRepoLoader
import emoji.config.DefaultEmojiConfig
import futures.Completer
import futures.SafeFuture
import inject.Provider
import kotlin.jvm.internal.Ref
import library.throttle.LibraryThrottler
import perf.PerfSession
import perf.metrics.ApplicationProcessState
import perf.metrics.GaugeMetric
import perf.metrics.NetworkRequestMetric
import perf.metrics.PerfMetric
import perf.metrics.TraceMetric
import perf.transport.TransportManager
import remoteconfig.Personalization
import remoteconfig.config.ConfigContainer
import tasks.UnitTask
import work.ExecutionListener
import work.LoadCallback
import work.StartStopToken
import work.WorkProcessor
import work.WorkerWrapper
import logging.Logger
import work.spec.WorkSpecs
import java.util.Arrays
import java.util.Collections
import java.util.Optional
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import avas.ride.taxi.maldives.passenger.R

// Runs one of several deferred tasks, chosen by kind, with up to three captured values.
class DispatchRunnable(val target: Any?, val argument: Any?, val extra: Any?, val kind: Int) : Runnable {

    /**
     * Secondary constructor that fixes kind to 8, the branch that runs a value-returning function
     * and completes the Completer with its result. For example, DispatchRunnable(flag, completer)
     * { 42 } later sets 42 on completer, unless flag already reads true when it runs.
     */
    constructor(opened: AtomicBoolean, onClosePanelCallback: Completer, onClosePanelFail: () -> Any?) :
        this(opened, onClosePanelCallback, onClosePanelFail, 8)

    /**
     * Dispatches on kind, and each branch reads only the three captured fields. Running the same
     * instance twice repeats its work with the same inputs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 hands the opened Camera to a pending callback held in a reference, clears
                // that reference, then replaces whatever the container showed with the preview
                // view.
                val receiver = target as CardInfoBase
                val previewView = argument as ListHolderInitializer
                val camera = extra as Camera
                
                val reference = receiver.callbackReference
                
                val containerLayout = receiver.container
                // The reference may be empty, either because nothing waits or because it was
                // already consumed. In that case the camera is not delivered, but the preview is
                // still swapped in.
                val listener = reference.get()
                if (listener != null) {
                    @Suppress("UNCHECKED_CAST")
                    (listener as (Camera) -> Any?).invoke(camera)
                }
                
                // The reference is cleared after invocation whether or not a listener was present,
                // so a callback receives at most one camera.
                receiver.callbackReference.clear()
                // Calling removeAllViews before addView leaves the container holding exactly one
                // child, the new preview.
                containerLayout.removeAllViews()
                containerLayout.addView(previewView as View)
            }
            1 -> {
                // Kind 1 forwards the session manager, context and performance session unchanged
                // to the static helper b.
                val receiver = target as SessionManager
                val context = argument as Context
                SessionManager.b(receiver, context, extra as PerfSession)
            }
            2 -> {
                // Kind 2 stores a custom key/value pair in the crash reporter's metadata through
                // its controller.
                val receiver = target as CrashlyticsCore
                val key = argument as String
                val value = extra as String
                
                val controller = receiver.controller
                try {
                    controller.metadata.customKeys.setKey(key, value)
                } catch (e: IllegalArgumentException) {
                    val context = controller.context
                    if (context != null && (ApplicationInfo.FLAG_DEBUGGABLE and context.applicationInfo.flags) != 0) {
                        throw e
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
            }
            3 -> {
                // Kinds 3, 4 and 5 share one shape: create a PerfMetric builder, place a single
                // metric in it, and pass the builder together with the process state to syncLog.
                // Kind 3 carries a trace metric.
                val receiver = target as TransportManager
                val sslError = argument as TraceMetric
                val certificate = extra as ApplicationProcessState
                
                val builder = PerfMetric.newBuilder()
                // copyOnWrite runs before the static setter mutates builder.instance directly, so
                // the setter writes into the builder's own message instance.
                builder.copyOnWrite()
                PerfMetric.setTraceMetric(builder.instance as PerfMetric, sslError)
                
                receiver.syncLog(builder, certificate)
            }
            4 -> {
                // Kind 4 follows the same flow as kind 3, but for a network request metric.
                val receiver = target as TransportManager
                val htmlResponse = argument as NetworkRequestMetric
                val certificate = extra as ApplicationProcessState
                
                val builder = PerfMetric.newBuilder()
                builder.copyOnWrite()
                PerfMetric.setNetworkRequestMetric(builder.instance as PerfMetric, htmlResponse)
                
                receiver.syncLog(builder, certificate)
            }
            5 -> {
                // Kind 5 follows the same flow as kind 3, but for a gauge metric.
                val receiver = target as TransportManager
                val state = argument as GaugeMetric
                val certificate = extra as ApplicationProcessState
                
                val builder = PerfMetric.newBuilder()
                builder.copyOnWrite()
                PerfMetric.setGaugeMetric(builder.instance as PerfMetric, state)
                
                receiver.syncLog(builder, certificate)
            }
            6 -> {
                // Kind 6 publishes a card-info pair and a payment method into the order
                // presenter's dependencies, in that order.
                val receiver = target as OrderPresenter
                val cardInfo = argument as StatePair?
                val paymentMethod = extra as PaymentMethod?
                
                val dependencies = receiver.dependencies
                // A null pair is emitted as Optional.empty rather than as null.
                dependencies.cardInfo.accept(Optional.ofNullable(cardInfo))
                
                val promoCodes = dependencies.paymentMethods
                // A null method publishes an empty list, and a non-null one publishes a new
                // mutable one-element list. For example, method M gives [M] and null gives [].
                val methods = if (paymentMethod != null) {
                    ArrayList(Arrays.asList(paymentMethod))
                } else {
                    ArrayList<PaymentMethod>()
                }
                promoCodes.accept(methods)
            }
            7 -> {
                // Kind 7 runs a Unit task and completes the Completer with null, unless the flag
                // is already set.
                val opened = target as AtomicBoolean
                val onClosePanelCallback = argument as Completer
                val onClosePanelFail = extra as UnitTask
                
                // When the flag reads true, the task is skipped and this branch neither sets nor
                // fails the Completer.
                if (opened.get()) {
                    return
                }
                
                try {
                    // The Completer is set only after the task returns normally. Any Throwable,
                    // Errors included, goes to setException instead of escaping run().
                    onClosePanelFail.invoke()
                    onClosePanelCallback.set(null)
                } catch (th: Throwable) {
                    onClosePanelCallback.setException(th)
                }
            }
            8 -> {
                // Kind 8 is the value-returning twin of kind 7: the function's result, possibly
                // null, becomes the Completer's value.
                val opened = target as AtomicBoolean
                val onClosePanelCallback = argument as Completer
                @Suppress("UNCHECKED_CAST")
                val onClosePanelFail = extra as () -> Any?
                
                if (opened.get()) {
                    return
                }
                
                try {
                    val result = onClosePanelFail.invoke()
                    onClosePanelCallback.set(result)
                } catch (th: Throwable) {
                    onClosePanelCallback.setException(th)
                }
            }
            9 -> {
                // Kind 9 runs after a worker's future finishes. It reads the reschedule flag,
                // removes the worker from the processor if that worker is still the registered
                // one, and notifies the listeners.
                val receiver = target as WorkProcessor
                val jobFuture = argument as SafeFuture<*>
                val jobStatus = extra as WorkerWrapper
                
                // The flag defaults to true, so an interrupted or failed future is reported as
                // needing a reschedule. For example, an ExecutionException leaves needsReschedule
                // true.
                var needsReschedule = true
                try {
                    needsReschedule = jobFuture.delegate.get() as Boolean
                } catch (unused: InterruptedException) {
                } catch (unused: ExecutionException) {}

                // Lookup, cleanup, logging and listener calls all happen under the processor's
                // lock, which orders them against other code holding that lock.
                synchronized(receiver.lock) {
                    val workGenerationId = WorkSpecs.generationalId(jobStatus.workSpec)
                    val workSpecId = workGenerationId.workSpecId
                    
                    val mapped = receiver.getWorkerWrapper(workSpecId)
                    // This is an identity comparison. If a newer wrapper for the same id was
                    // registered in the meantime, this completion leaves it in place.
                    if (mapped === jobStatus) {
                        receiver.cleanUpWorker(workSpecId)
                    }
                    
                    Logger.get().debug(WorkProcessor.TAG, "${WorkProcessor::class.java.simpleName} $workSpecId executed; reschedule = $needsReschedule")

                    // Each listener receives the generational id, not just the spec id, along with
                    // the reschedule flag.
                    val listeners = receiver.outerListeners
                    for (i in listeners) {
                        (i as ExecutionListener).onExecuted(workGenerationId, needsReschedule)
                    }
                }
            }
            10 -> {
                // Kind 10 starts work on the delegate's processor with the given start/stop token
                // and extra holder; the processor must be a WorkProcessor or the cast throws.
                val receiver = target as DelegateHandler
                val workSpecId = argument as StartStopToken
                val extraData = extra as MultiHolder

                val workerExecutor = receiver.processor as WorkProcessor
                workerExecutor.startWork(workSpecId, extraData)
            }
            11 -> {
                // Kind 11 logs a personalization assignment, at most once per arm key and choice
                // id, and only when an analytics connector is available.
                val receiver = target as Personalization
                val armKey = argument as String
                val payload = extra as ConfigContainer
                
                val assignmentInfo = receiver.loggingState
                val analyticsRef = assignmentInfo.first as Provider
                // The provider may yield null when analytics is absent. In that case nothing is
                // recorded and nothing is logged.
                val analytics = analyticsRef.get() as AnalyticsConnector?
                
                if (analytics == null) return
                
                val choiceMetadata = payload.personalizationMetadata
                // length() counts the JSONObject's name/value mappings, so empty personalization
                // metadata ends the branch here, before any state changes.
                if (choiceMetadata.length() < 1) return

                val armValues = payload.configs
                // An empty configs object likewise ends the branch before anything is recorded.
                if (armValues.length() < 1) return

                // The branch also stops without logging when the arm key has no metadata entry or
                // that entry has an empty choiceId.
                val choiceDetails = choiceMetadata.optJSONObject(armKey) ?: return
                val choiceId = choiceDetails.optString("choiceId")

                if (choiceId.isEmpty()) return

                // The map records the last choice id logged for each arm key. Checking and writing
                // it under the map's own monitor means concurrent runs for the same key log only
                // once. For example, if arm "a" already maps to "c1", a run with "c1" returns
                // here, while a run with "c2" overwrites the entry and logs.
                synchronized(assignmentInfo.second as Map<*, *>) {
                    if (choiceId == (assignmentInfo.second as Map<*, *>)[armKey]) {
                        return
                    }
                    
                    @Suppress("UNCHECKED_CAST")
                    (assignmentInfo.second as MutableMap<String, String>)[armKey] = choiceId
                }

                // Two events follow. The first is the detailed assignment, whose arm_index
                // defaults to -1 when armIndex is absent. The second is a short event carrying
                // only the choice id.
                analytics.logEvent("fp", "personalization_assignment", Bundle().apply {
                    putString("arm_key", armKey)
                    putString("arm_value", armValues.optString(armKey))
                    putString("personalization_id", choiceDetails.optString("personalizationId"))
                    putInt("arm_index", choiceDetails.optInt("armIndex", -1))
                    putString("group", choiceDetails.optString("group"))
                })

                analytics.logEvent("fp", "_fpc", Bundle().apply {
                    putString("_fpid", choiceId)
                })
            }
            12 -> {
                // Kind 12 keeps the view's left, top and right padding and sets the bottom padding
                // to the stored bottom plus the navigation-bar inset. For example, 16 + 48 gives
                // 64.
                val walletButton = target as View
                val insets = argument as ViewPadding
                val navBarInsets = extra as Insets
                
                walletButton.setPadding(
                    walletButton.paddingLeft,
                    walletButton.paddingTop, 
                    walletButton.paddingRight, 
                    insets.bottom + navBarInsets.bottom
                )
            }
            13 -> {
                // Kind 13 ends the container's pending transition for this child first, then
                // passes the effect object on through its own nested fields.
                val receiver = target as ViewGroup
                val before = argument as View
                val effect = extra as f_2
                
                receiver.endViewTransition(before)
                (effect.c.b as d0_2).c(effect)
            }
            14 -> {
                // Kinds 14, 15 and 16 each forward their three captured values unchanged to a
                // static method of the receiver's class.
                val receiver = target as AFb1tSDK
                val context = argument as Context
                val data = extra as Intent
                AFb1tSDK.a(receiver, context, data)
            }
            15 -> {
                val receiver = target as AFd1bSDK
                val afName = argument as Throwable
                val context = extra as String
                AFd1bSDK.c(receiver, afName, context)
            }
            16 -> {
                val receiver = target as AFj1lSDK
                val afInAppEventType = argument as AFj1vSDK
                val context = extra as Runnable
                AFj1lSDK.d(receiver, afInAppEventType, context)
            }
            17 -> {
                // Kind 17 hands the intent to the receiver, then completes the task source.
                val receiver = target as g_2
                val intent = argument as Intent
                @Suppress("UNCHECKED_CAST")
                val tcs = extra as TaskCompletionSource<Void?>
                
                // Because of the finally block, setResult(null) runs even if handleIntent throws,
                // so anything waiting on the task is released. The exception itself still
                // propagates out of run().
                try {
                    receiver.handleIntent(intent)
                } finally {
                    tcs.setResult(null) 
                }
            }
            18 -> {
                // Kind 18 records a push token for a messaging service's session and then attaches
                // that service to the cache.
                val receiver = target as Cache
                val pushTokenService = argument as FirebaseCloudMessagingService
                val pushToken = extra as String

                val services = FirebaseCloudMessagingService.instances
                val service = receiver.sessionFor(pushTokenService)
                // The token is stored and sent in the form returned by StringUtils.prefixed, so
                // the comparison below uses that form too.
                val securePushToken = StringUtils.prefixed("com.firebase.push", pushToken)

                // An update request is sent only when the token differs from the one already held.
                // Delivering the same token again skips the request but still attaches the
                // service.
                if (securePushToken != service.processor.pushToken) {
                    val controller = service.processor
                    controller.pushToken = securePushToken
                    val eventData = UpdatePushTokenRequest()
                    eventData.pushToken = securePushToken
                    controller.send(PushTokenPayload(eventData, null, null))
                }
                receiver.attach(pushTokenService)
            }
            19 -> {
                // Kind 19 replaces both the available and the selected payment methods on the
                // selection flow.
                val receiver = target as PaymentMethodSelectionPresenter
                val newMethods = argument as Collection<*>?
                val method = extra as PaymentMethod?

                val flow = receiver.flow
                // A null collection becomes an empty list, and a non-null one is copied into a new
                // ArrayList before it is accepted.
                flow.availableMethods.accept(if (newMethods != null) ArrayList(newMethods) else Collections.emptyList<Any>())
                flow.paymentMethods.accept(if (method != null) ArrayList(Arrays.asList(method)) else ArrayList<PaymentMethod>())
            }
            20 -> {
                // Kind 20 shows a dialog for a NamedState, choosing the dialog type from the
                // state's concrete class. A null state does nothing at all.
                val r = target as FilteredPresenter
                val handler = argument as DialogHolder
                val state = extra as NamedState?
                
                val allowDismiss = r.allowDismiss
                val manager = handler.manager
                val activity = handler.context
                val listener = handler.listener

                if (state != null) {
                    // The old dialog is dismissed before the holder's info, actions and dialog
                    // fields are replaced.
                    handler.dismissDialog()

                    handler.info = state
                    // A LinkState gets a plain info dialog with its message and exactly one
                    // button, taken from the state's action. That action also becomes the holder's
                    // sole action.
                    val dialog: InfoDialog = if (state is LinkState) {
                        val dialog = InfoDialog(activity, manager, listener)
                        dialog.setMessage(state.message)
                        
                        val footer = state.action
                        handler.actions = listOf(footer)
                        dialog.setButtons(listOf(footer.button))
                        dialog
                    } else if (state is PendingAction) {
                        // A PendingAction gets an info dialog with an explicit theme and layout.
                        // Its icon, title, details and close views are filled in only when both
                        // the content view and the named child exist.
                        val dialog = InfoDialog(activity, R.style.InfoDialogTheme, R.layout.info_dialog, handler.manager, listener)
                        val icon = state.icon
                        val actions = state.actions
                        if (icon != null) {
                            val iconContent = dialog.contentView
                            if (iconContent != null) {
                                val iconView = iconContent.findViewById<ImageView>(R.id.info_dialog_icon)
                                if (iconView != null) {
                                    ImageViewBinder(iconView).setIcon(icon)
                                }
                            }
                        }
                        dialog.setMessage(state.message)
                        val titleContent = dialog.contentView
                        if (titleContent != null) {
                            val titleView = titleContent.findViewById<TextView>(R.id.info_dialog_title)
                            if (titleView != null) {
                                // The title view is bound with null here; the state's title is
                                // applied later through applyTitle for every dialog type.
                                InfoDialog.bindText(titleView, null)
                            }
                        }
                        val details = state.details
                        val detailsContent = dialog.contentView
                        if (detailsContent != null) {
                            val detailsView = detailsContent.findViewById<TextView>(R.id.info_dialog_details)
                            if (detailsView != null) {
                                InfoDialog.bindText(detailsView, details)
                            }
                        }
                        // With a close action, the close icon is wired and shown; without one, it
                        // is hidden. The setCancelable(true) here is overridden by
                        // setCancelable(false) after the type switch.
                        val closeButton = state.closeAction?.button
                        if (closeButton != null) {
                            dialog.closeAction = closeButton
                            dialog.setCancelable(true)
                            val closeContent = dialog.contentView
                            if (closeContent != null) {
                                val closeView = closeContent.findViewById<ImageView>(R.id.info_dialog_close)
                                if (closeView != null) {
                                    closeView.setOnClickListener(SafeClickListener(CallbackConsumer(4, dialog, closeButton)))
                                    closeView.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            val closeContent = dialog.contentView
                            if (closeContent != null) {
                                val closeView = closeContent.findViewById<ImageView>(R.id.info_dialog_close)
                                if (closeView != null) {
                                    closeView.visibility = View.GONE
                                }
                            }
                        }
                        // Buttons follow the order of the state's actions, and the same action
                        // list is stored on the holder.
                        dialog.setButtons(actions.map { it.button })
                        handler.actions = actions
                        dialog
                    } else if (state is FormState) {
                        // A FormState gets an input dialog seeded with the state's value and hint.
                        // The holder keeps the value, and the change callback is given the holder.
                        val dialog = InputDialog(activity, manager, listener)
                        val value = state.value
                        handler.inputValue = value
                        val field = dialog.inputField
                        field.setValue(value)
                        field.setHint(state.hint)

                        val validationRegexp = state.regex
                        // An empty regex installs no validation.
                        if (validationRegexp.isNotEmpty()) {
                            field.setValidationRegex(validationRegexp)
                        }

                        val inputTypes = InputTypes.instance
                        val inputType = state.inputType
                        // The state's input type is converted to Int and mapped through
                        // ValueMapper.toInputType before it is set on the field.
                        field.setInputType(ValueMapper.toInputType(inputType.toInt()))
                        field.onValueChanged = ActionConsumer(handler, 12)
                        handler.bindButtons(dialog, state)
                        dialog
                    } else if (state is SimpleState) {
                        val dialog = InfoDialog(activity, manager, listener)
                        dialog.setMessage(state.message)
                        handler.bindButtons(dialog, state)
                        dialog
                    } else {
                        // Any other NamedState subtype throws UnsupportedTypeError. By this point
                        // the previous dialog is already dismissed and the holder's info already
                        // updated.
                        throw UnsupportedTypeError("No such dialog info type")
                    }

                    // When the presenter disallows dismissal, pressing an action does not close
                    // the dialog automatically.
                    if (!allowDismiss) {
                        dialog.closeOnAction = false
                    }

                    // Every dialog ends up non-cancelable, including a PendingAction with a close
                    // action.
                    dialog.setCancelable(false)

                    dialog.applyTitle(state.title)

                    // The show and dismiss listeners are attached before display(), and the
                    // holder's dialog field is assigned only after display() returns.
                    dialog.setOnShowListener(ShowListener(allowDismiss, handler, state))

                    dialog.setOnDismissListener(DismissListener(handler, state))

                    dialog.display()
                    handler.dialog = dialog
                }
            }
            21 -> {
                // Kind 21 shows or hides a message bar. A non-null text shows a bar and schedules
                // its automatic hide after durationMs; a null text cancels any pending hide and
                // hides the bar stack.
                val r = target as RequestQueue
                val listener = argument as MessageBarPresenter
                val state = extra as MessageBarState

                val action = state.text
                val visible = state.visibility
                val success = state.success
                val delayMs = state.durationMs

                val hideRunnable = TaskRunnable(r, 26)
                // visibility must be non-null. A null value throws a NullPointerException here,
                // before either path runs.
                val intValue: Int = visible!!
                val setContentHolder = listener.host

                if (action != null) {
                    val visibilityActionWrapper = VisibilityConsumer(listener, intValue, 1)
                    
                    val visibilityLiveData = setContentHolder.handler 

                    val host = setContentHolder.root
                    val view = LayoutInflater.from(host.context).inflate(R.layout.message_bottom_bar, host, false) as MessageBottomBarLayout
                    view.setText(action)
                    view.setSuccess(success)

                    val displayHideLiveData = setContentHolder.hideRunnable
                    // Any previously scheduled hide is removed first, so each host has at most one
                    // pending hide. For example, showing twice within the duration restarts the
                    // timer for the second message.
                    if (displayHideLiveData != null) {
                        (visibilityLiveData.value as Handler).removeCallbacks(displayHideLiveData)
                        setContentHolder.hideRunnable = null
                    }
                    
                    // The new hide runnable is recorded before it is posted, so a later call on
                    // either path can cancel it.
                    setContentHolder.hideRunnable = hideRunnable
                    (visibilityLiveData.value as Handler).postDelayed(hideRunnable, delayMs)

                    val bottomBarController = BottomBarController(host, view, true)

                    // The bar is pushed onto the host's bar stack with two callback tasks. Both
                    // are built from the same visibility consumer and differ only in their second
                    // argument.
                    BarStack.show(
                        setContentHolder.barStack, 
                        bottomBarController, 
                        null, 
                        BooleanCallbackTask(visibilityActionWrapper, 0), 
                        BooleanCallbackTask(visibilityActionWrapper, 1), 
                        2
                    )
                } else {
                    // On the hide path, the pending hide is cancelled before the stack is hidden,
                    // so a stale timer cannot fire afterwards.
                    val displayHideLiveData2 = setContentHolder.hideRunnable
                    if (displayHideLiveData2 != null) {
                        (setContentHolder.handler.value as Handler).removeCallbacks(displayHideLiveData2)
                        setContentHolder.hideRunnable = null
                    }
                    setContentHolder.barStack.hide()
                }
            }
            22 -> {
                // Kind 22 loads emoji metadata on the given executor and reports the result
                // through the load callback.
                val r = target as BackgroundLoader
                val state = argument as LoadCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    // A missing font provider is turned into a RuntimeException, so it reaches the
                    // same catch block as load errors.
                    val emojiCompatProvider = DefaultEmojiConfig.create(r.context) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val config = emojiCompatProvider.metadataLoader as FontRequestMetadataLoader
                    // The executor is assigned under the loader's lock, so other code reading it
                    // under that lock sees the new value.
                    synchronized(config.lock) { config.executor = executor }

                    (emojiCompatProvider.metadataLoader as MetadataRepoLoader).load(LoaderCallback(state, executor))
                } catch (failed: Throwable) {
                    // On any failure, the callback is told first and then the executor is shut
                    // down here.
                    state.onFailed(failed)
                    executor.shutdown()
                }
            }
            23 -> {
                // Kind 23 passes true to the library's callback, then logs the library's name.
                val receiver = target as LibraryThrottler
                val libraryUnthrottledCallback = argument as CallbackConsumer
                val libraryName = extra as String
                
                libraryUnthrottledCallback.accept(true)
                receiver.logger.info("Enabling throttled library [$libraryName].")
            }
            24 -> {
                // Kinds 24 and 25 smoothly scroll the carousel to the position returned by the
                // holder's c(), using a scroller built from the button's context. They differ only
                // in the holder type.
                val carousel = target as RecyclerView
                val button = argument as Button
                val buttonItemHolder = extra as ButtonItemHolderWithList
                
                // The carousel's layout manager must be a LinearLayoutManager, or this cast
                // throws.
                val serializableExtra = carousel.layoutManager as LinearLayoutManager
                val smoothScroller = CarouselSmoothScroller(button.context, 2)
                smoothScroller.targetPosition = buttonItemHolder.c()
                serializableExtra.startSmoothScroll(smoothScroller)
            }
            25 -> {
                val carousel = target as RecyclerView
                val button = argument as Button
                val buttonItemHolder = extra as ButtonHolder
                
                val serializableExtra = carousel.layoutManager as LinearLayoutManager
                val smoothScroller = CarouselSmoothScroller(button.context, 2)
                smoothScroller.targetPosition = buttonItemHolder.c()
                serializableExtra.startSmoothScroll(smoothScroller)
            }
            else -> {
                // Any other kind toggles a view between two heights over 500 ms, animates the
                // indicator view, and flips the shared flag.
                val toggled = target as Ref.BooleanRef
                val view = argument as View
                val imageView = extra as View
                val activityState = CustomerTripInfoActivity.DEFAULT_STATE
                // When the flag is true, the view expands. Otherwise, any running animation is
                // cancelled and a HeightAnimation runs between the layout-params height and the
                // measured height.
                if (toggled.element) {
                    ViewAnimations.expand(view, 500)
                } else {
                    val animationHelper = ViewAnimations.helper
                    view.animation?.cancel()
                    val layoutParams = view.layoutParams
                    val targetHeight = view.height
                    val actualHeight = layoutParams.height
                    val scaleAnimation = HeightAnimation(view, actualHeight, targetHeight, 1)
                    scaleAnimation.duration = 500L
                    view.startAnimation(scaleAnimation)
                }
                // The indicator animation resource is chosen from the flag's value before it is
                // flipped.
                imageView.startAnimation(AnimationUtils.loadAnimation(imageView.context, if (!toggled.element) 2130772009 else 2130772008))
                // Applying xor true inverts the flag, so the next run takes the other path. For
                // example, false runs the collapse path and then becomes true.
                toggled.element = toggled.element xor true
            }
        }
    }
}
