/*
 * Runs one of many unrelated coroutine bodies, chosen by the integer kind given to the
 * constructor, as a single suspend function object. Each branch casts captured and subject to the
 * types it expects, and some also cast the invocation argument, such as a CoroutineScope,
 * ProducerScope, FlowCollector, LiveData scope or DataStore initializer. Branches either do their
 * work in place or hand a follow-up step to another task object through withContext or launch.
 * Kind 6 builds a second instance of this class with kind 15 to publish its value. Most branches
 * return Unit, but kind 7 returns the fraud detection data, and kinds 2 and 11 return their calls'
 * results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package app.async2

import actors.MessageActor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveDataScopeImpl
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import cards.CardBrandLoader
import cards.EditTextCollector
import channelflows.ChannelFlowSource
import channelflows.ChannelFlowWrapper
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.PaymentAuthWebViewActivity
import constraints.ConstraintsNotMet
import constraints.NetworkConstraintsLog
import controllers.ConstraintController
import controllers.ConstraintListener
import controllers.ListenerRemoval
import crop.BitmapTools
import crop.CropResult
import crop.CropWorkerJob
import crop.LoadResult
import crop.LoadWorkerJob
import delivery.LoadResultTask
import dependencies.SessionDependencies
import events.ErrorEvent
import events.EventViewModel
import events.MessageEvent
import filtering.FlowSourceHolder
import filtering.ValueFilter
import fraud.FraudDataDefaults
import fraud.FraudDataRepository
import fraud.FraudDetectionData
import handlers.ContextTask
import handlers.RequestCoordinator
import handlers.ViewCollector
import webapi.ApiResponse
import http.ResponseBodies
import imaging.DecodeResult
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.ListLoader
import listing.ListRequest
import providers.ValueProvider
import logging.Logger
import org.json.JSONObject
import reporting.ErrorType
import requests.RequestParams
import requests.RequestRepository
import runners.LiveDataBlockRunner
import selection.BothChanged
import selection.Cleared
import selection.DetailChanged
import selection.OptionChanged
import selection.SelectedByUser
import selection.SelectionController
import selection.SelectionEvent
import selectionstate.SelectionSource
import selectionstate.SelectionState
import sessionclient.LifecycleClient
import sessions.MessageOrder
import app.session2.SessionStore
import sessions.SessionStoreKeys
import settings.SettingsCache
import states.FailureState
import subscribers.SubscriberEntry
import tasks.CropResultTask
import app.callbacks.DoneCallback
import trackers.TrackerLog
import urihandling.UriHandler
import util.Utilities

// Suspend block whose behaviour is chosen by [kind]; [captured] and [subject] hold the values bound at
// construction, the invocation argument is passed to [invoke].
class DispatchingSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 to 28 have their own branches, and any other value falls to
     * the else branch, which emits a ValueProvider's loaded value.
     */
    private val kind: Int
    /**
     * Null when built with the two-argument constructor, so branches that cast captured to a
     * non-null type need one of the three-argument constructors.
     */
    private val captured: Any?
    private val subject: Any?

    constructor(captured: Any?, subject: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
        this.subject = subject
    }

    /**
     * For branches that read only subject and the invocation argument; captured is left null.
     */
    constructor(subject: Any?, kind: Int) {
        this.kind = kind
        this.captured = null
        this.subject = subject
    }

    /**
     * Stores the flow as captured and the view as subject, the layout used by branches that
     * collect a flow into a view, such as kind 25.
     */
    constructor(flow: Flow<*>, view: View, kind: Int) {
        this.kind = kind
        this.captured = flow
        this.subject = view
    }

    /**
     * The meaning of argument depends on kind: a CoroutineScope for 3, 4 and 12, a
     * LiveDataScopeImpl for 6, a ProducerScope for 8 and 17, a FlowCollector for 9 and the else
     * branch, a value to emit for 10, an InitializerApi for 22, and it is ignored elsewhere.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val handler: UriHandler = (captured as UriHandlerHost).handler
                handler.handle(subject as Uri)
                Unit
            }
            1 -> {
                val coordinator = captured as RequestCoordinator
                val workContext: CoroutineContext = coordinator.workContext
                // The repository is chosen again on every invocation from preferPrimary, and the
                // chosen provider is only resolved here through get().
                val repository = if (coordinator.preferPrimary) {
                    coordinator.primaryRepository.get()
                } else {
                    coordinator.secondaryRepository.get()
                }
                // A success value goes to ContextTask kind 1 and a failure throwable to
                // ContextTask kind 2; both run in the coordinator's workContext, not the caller's
                // context.
                repository.execute(subject as RequestParams).fold(
                    onSuccess = { withContext(workContext, ContextTask(coordinator, it, null, 1)) },
                    onFailure = { withContext(workContext, ContextTask(coordinator, it, null, 2)) }
                )
                Unit
            }
            2 -> {
                val controller = captured as SelectionController
                val state = controller.state
                // Every event starts from a new state built from the controller's current title,
                // subtitle, description, type, note and items; the constant flags here and in
                // copyWith below are passed through as given.
                val base = SelectionState(
                    state.title,
                    state.subtitle,
                    state.description,
                    state.type,
                    state.note,
                    state.items,
                    3808
                )
                // The when covers each SelectionEvent subtype: BothChanged passes value and
                // detail, OptionChanged only the option, DetailChanged only the detail, and
                // Cleared and SelectedByUser pass none of them.
                val updated = when (val event = subject as SelectionEvent) {
                    is BothChanged -> SelectionState.copyWith(base, event.value, null, event.detail, 2015)
                    is OptionChanged -> SelectionState.copyWith(base, null, event.option, null, 3967)
                    is DetailChanged -> SelectionState.copyWith(base, null, null, event.detail, 1535)
                    is Cleared -> SelectionState.copyWith(base, null, null, null, 3071)
                    is SelectedByUser -> {
                        SelectionSource.UserSelected
                        SelectionState.copyWith(base, null, null, null, 4031)
                    }
                }
                // The result of applyState is returned as the result of the whole invocation.
                SelectionController.applyState(controller, updated)
            }
            3 -> {
                val job = subject as CropWorkerJob
                val scope = argument as CoroutineScope
                try {
                    // Work starts only while the scope is active; a cancelled scope returns Unit
                    // and no CropResult is delivered.
                    if (scope.isActive) {
                        val sourceUri = job.sourceUri
                        val cropped: DecodeResult
                        // A source URI takes precedence over a source bitmap, and when both are
                        // null an empty CropResult with no error is delivered instead.
                        if (sourceUri != null) {
                            cropped = BitmapTools.cropFromUri(
                                job.context, sourceUri, job.cropArea, job.rotation, job.sourceWidth,
                                job.sourceHeight, job.fixedRatio, job.ratioX, job.ratioY, job.targetWidth,
                                job.targetHeight, job.flipX, job.flipY
                            )
                        } else {
                            val sourceBitmap = job.sourceBitmap
                            if (sourceBitmap == null) {
                                CropWorkerJob.deliverResult(job, CropResult(null, null, null, 1))
                                return Unit
                            }
                            cropped = BitmapTools.cropFromBitmap(
                                sourceBitmap, job.cropArea, job.rotation, job.fixedRatio, job.ratioX,
                                job.ratioY, job.flipX, job.flipY
                            )
                        }
                        // The crop output is scaled to the target size with the job's resize mode;
                        // the cast requires that cropping produced a bitmap, and a failed cast
                        // lands in the catch below.
                        val bitmap = BitmapTools.resize(
                            cropped.bitmap as Bitmap, job.targetWidth, job.targetHeight, job.resizeMode
                        )
                        // Delivery is launched on the IO dispatcher and not awaited, so this
                        // branch can return before CropResultTask has run.
                        scope.launch(Dispatchers.IO, block = CropResultTask(job, bitmap, cropped, null, 6))
                    }
                } catch (e: Exception) {
                    // Any exception from cropping, resizing or launching is delivered to the job
                    // as a CropResult carrying that exception.
                    CropWorkerJob.deliverResult(job, CropResult(null, null, e, 1))
                }
                Unit
            }
            4 -> {
                val job = subject as LoadWorkerJob
                val context = job.context
                val uri = job.uri
                val scope = argument as CoroutineScope
                try {
                    // Activity is checked before decoding and again after it, so a cancel that
                    // arrives during decoding skips rotation and delivery.
                    if (scope.isActive) {
                        val decoded = BitmapTools.decodeSampledBitmap(context, uri, job.targetWidth, job.targetHeight)
                        if (scope.isActive) {
                            val rotated = BitmapTools.applyRotation(decoded.bitmap as Bitmap, context, uri)
                            val result = LoadResult(
                                uri,
                                rotated.bitmap as Bitmap,
                                decoded.sampleSize,
                                rotated.degrees,
                                rotated.flipX,
                                rotated.flipY,
                                null
                            )
                            // Results are always delivered on the Main dispatcher, on success here
                            // and on failure in the catch below.
                            withContext(Dispatchers.Main, LoadResultTask(job, result, null, 3))
                        }
                    }
                } catch (e: Exception) {
                    // A failure result has the URI, no bitmap, zero sample size and rotation, no
                    // flips, and the exception.
                    val result = LoadResult(uri, null, 0, 0, false, false, e)
                    withContext(Dispatchers.Main, LoadResultTask(job, result, null, 3))
                }
                Unit
            }
            5 -> {
                val loader = subject as ListLoader
                val request = captured as ListRequest
                // A null query yields a null list without calling the source; either way the list
                // is handed to ContextTask kind 4 in the loader's result context.
                val list = if (request.query == null) {
                    null
                } else {
                    loader.source.fetch(request) as List<*>
                }
                withContext(loader.resultContext, ContextTask(loader, list, null, 4))
                Unit
            }
            6 -> {
                val scope = argument as LiveDataScopeImpl<Any?>
                // Suspends until the source state holds a value accepted by ValueFilter(2, null),
                // then publishes it on the LiveData scope's context through kind 15.
                val value = (subject as FlowSourceHolder).source.state.first(ValueFilter(2, null))
                withContext(scope.coroutineContext, DispatchingSuspendLambda(scope, value, 15))
                Unit
            }
            7 -> {
                val repository = subject as FraudDataRepository
                val localStore = repository.localStore
                // The stored record is read in the local store's own work context through
                // ContextTask kind 5.
                val stored = withContext(
                    localStore.workContext,
                    ContextTask(localStore, null, 5)
                ) as FraudDetectionData?
                val data: FraudDetectionData?
                if (stored != null &&
                    (FraudDataDefaults.clock.invoke() as Number).toLong() - stored.timestamp <= FraudDetectionData.MAX_AGE
                ) {
                    data = stored
                } else {
                    // A non-OK response gives null without an error report, while a thrown
                    // exception is reported as FRAUD_DETECTION_API_FAILURE and also gives null.
                    val result = runCatching {
                        val response = repository.requestExecutor.execute(
                            repository.requestFactory.create(stored)
                        )
                        val successful = if (response.isOk) response else null
                        if (successful != null) {
                            FraudDataDefaults.parser.parse(ResponseBodies.json(successful))
                        } else {
                            null
                        }
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        val apiError = android.support.v4.media.session.a_2.d(error)
                        Utilities.reportError(
                            repository.errorReporter,
                            ErrorType.FRAUD_DETECTION_API_FAILURE,
                            apiError,
                            null,
                            4
                        )
                    }
                    // When the stored record has expired and the request fails, data is null here,
                    // and the expired record is not returned.
                    data = result.getOrNull()
                }
                // The record is saved only when it is non-null and differs from cachedData, so a
                // null result never clears the cache or the stored JSON.
                if (repository.cachedData != data && data != null) {
                    repository.cachedData = data
                    val editor = localStore.preferences.value.edit()
                    val json = JSONObject()
                        .put("guid", data.guid)
                        .put("muid", data.muid)
                        .put("sid", data.sid)
                        .put("timestamp", data.timestamp)
                    // The saved JSON holds guid, muid, sid and timestamp under one preferences
                    // key, the key the stored record is read back from.
                    editor.putString("key_fraud_detection_data", json.toString()).apply()
                }
                // The fetched or reused data is the branch's return value and may be null.
                data
            }
            8 -> {
                (subject as ChannelFlowSource).collectTo(argument as ProducerScope<Any?>)
                Unit
            }
            9 -> {
                (subject as ChannelFlowWrapper).upstream.collect(argument as FlowCollector<Any?>)
                Unit
            }
            10 -> {
                (subject as FlowCollector<Any?>).emit(argument)
                Unit
            }
            11 -> {
                (captured as com.google.android.gms.internal.measurement.P1).h(subject)
            }
            12 -> {
                val runner = subject as LiveDataBlockRunner
                val scope = argument as CoroutineScope
                val liveData = runner.liveData as CoroutineLiveData<Any?>
                // The LiveData scope shares the calling scope's coroutine context, so cancelling
                // that scope cancels the block.
                val liveDataScope = LiveDataScopeImpl(liveData, scope.coroutineContext)
                runner.block.invoke(liveDataScope)
                // onDone runs only after the block returns normally; an exception from the block
                // skips it.
                runner.onDone.invoke()
                Unit
            }
            13 -> {
                val lifecycle = (captured as LifecycleCoroutineScope).lifecycle
                // whenResumed runs the block only while the lifecycle is at least resumed, and
                // suspends it otherwise.
                lifecycle.whenResumed(subject as suspend CoroutineScope.() -> Any?)
                Unit
            }
            14 -> {
                val lifecycle = (captured as LifecycleCoroutineScope).lifecycle
                // Same as kind 13, but the block runs only while the lifecycle is at least
                // started.
                lifecycle.whenStarted(subject as suspend CoroutineScope.() -> Any?)
                Unit
            }
            15 -> {
                val liveData = (captured as LiveDataScopeImpl<Any?>).target
                // The target's source is cleared before the new value is set.
                liveData.clearSource()
                liveData.value = subject
                Unit
            }
            16 -> {
                // After a 1000 ms wait, ConstraintsNotMet is sent through trySend, which does not
                // suspend and only reports failure if the channel is closed.
                delay(1000L)
                Logger.get().log(
                    NetworkConstraintsLog.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (subject as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
                Unit
            }
            17 -> {
                val producer = argument as ProducerScope<Any?>
                val controller = subject as ConstraintController
                val listener = ConstraintListener(controller, producer)
                val tracker = controller.tracker
                // Registration happens under the tracker's lock, so the first-listener check and
                // the start of tracking happen together.
                synchronized(tracker.lock) {
                    // A listener that is already present makes add return false and gets no
                    // callback; a new one is always told the current state at once.
                    if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                        // Only the first listener reads the initial state and starts tracking;
                        // later listeners reuse currentState.
                        if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                            tracker.currentState = tracker.readState()
                            Logger.get().log(
                                TrackerLog.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                            )
                            tracker.startTracking()
                        }
                        listener.onChanged(tracker.currentState)
                    }
                }
                // Keeps the producer open until its channel is closed or cancelled, then runs
                // ListenerRemoval for this listener.
                producer.awaitClose(ListenerRemoval(0, controller, listener))
                Unit
            }
            18 -> {
                val events = (captured as EventViewModel).events
                // Wraps the throwable in FailureState and emits it as an ErrorEvent; emit may
                // suspend until the events flow accepts it.
                events.emit(ErrorEvent(FailureState(subject as Throwable)))
                Unit
            }
            19 -> {
                val events = (captured as EventViewModel).events
                events.emit(MessageEvent(subject as String))
                Unit
            }
            20 -> {
                try {
                    val context = (captured as SessionStore).context
                    // The DataStore comes from the store's delegate, using the first of the key
                    // properties and the store's context.
                    val dataStore = SessionStore.dataStoreDelegate.resolve(
                        SessionStoreKeys.properties[0],
                        context
                    )
                    // The session id is written by ContextTask kind 9 inside a DataStore edit; an
                    // IOException is logged and swallowed.
                    dataStore.edit(ContextTask(subject as String, null, 9))
                } catch (e: IOException) {
                    Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                }
                Unit
            }
            21 -> {
                val messages = subject as ArrayList<Message>
                val client = captured as LifecycleClient
                val subscribers = SessionDependencies.registeredSubscribers() as Map<*, *>
                // With no registered subscribers nothing is sent; with subscribers, messages go
                // out only if at least one of them has data collection enabled.
                if (subscribers.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
                    )
                } else if ((subscribers.values as Iterable<SubscriberEntry>).any { it.subscriber.isDataCollectionEnabled() }) {
                    // At most two messages are picked, one for each of the two selectors; null
                    // picks are dropped and the rest are ordered by MessageOrder.
                    val pending = listOf(
                        LifecycleClient.latestMessage(client, messages, 2),
                        LifecycleClient.latestMessage(client, messages, 1)
                    ).filterNotNull().sortedWith(MessageOrder())
                    for (message in pending) {
                        // A message that cannot be sent, because there is no service or sending
                        // throws RemoteException, is queued on the client.
                        if (client.service != null) {
                            try {
                                Log.d("SessionLifecycleClient", "Sending lifecycle " + message.what + " to service")
                                client.service?.send(message)
                            } catch (e: RemoteException) {
                                Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e)
                                client.queueMessage(message)
                            }
                        } else {
                            client.queueMessage(message)
                        }
                    }
                } else {
                    Log.d(
                        "SessionLifecycleClient",
                        "Data Collection is disabled for all subscribers. Skipping this Event"
                    )
                }
                Unit
            }
            22 -> {
                // Runs the listed migrations against the DataStore initializer passed as argument.
                Utilities.applyMigrations(subject as List<*>, argument as InitializerApi<Any?>)
                Unit
            }
            23 -> consumeQueue()
            24 -> {
                val cache = subject as SettingsCache
                // Only the first snapshot of the DataStore data is read and applied to the cache;
                // later changes are not followed.
                val preferences = cache.dataStore.data.first()
                SettingsCache.applyPreferences(cache, preferences.toPreferences())
                Unit
            }
            25 -> {
                (captured as Flow<Any?>).collect(ViewCollector(subject as CardMultilineWidget, 4))
                Unit
            }
            26 -> collectCardNumber()
            27 -> refreshCardState()
            28 -> collectAuthState()
            else -> {
                val collector = argument as FlowCollector<Any?>
                // Loads the provider's value and emits it into the collector passed as argument.
                collector.emit(ValueProvider.load(subject as ValueProvider))
                Unit
            }
        }
    }

    // Hands queued messages to the actor's consumer until the pending count drops to zero.
    private suspend fun consumeQueue(): Any? {
        val actor = subject as MessageActor
        val pendingCount = actor.pendingCount
        check(pendingCount.get() > 0)
        do {
            actor.scope.ensureActive()
            actor.consumer(actor.queue.receive())
        } while (pendingCount.decrementAndGet() != 0)
        return Unit
    }

    /**
     * Collects the captured flow into an EditTextCollector bound to the card number field, and
     * suspends until the flow completes.
     */
    private suspend fun collectCardNumber(): Any? {
        (captured as Flow<Any?>).collect(EditTextCollector(subject as CardNumberEditText, 1))
        return Unit
    }

    /**
     * Fetches the loader's current value and stores it in its state flow.
     */
    private suspend fun refreshCardState(): Any? {
        val loader = subject as CardBrandLoader
        val state = loader.state
        state.value = CardBrandLoader.fetchValue(loader)
        return Unit
    }

    /**
     * Declared as Nothing because collecting a MutableStateFlow never completes normally; it ends
     * only by cancellation or an exception.
     */
    private suspend fun collectAuthState(): Nothing {
        (captured as MutableStateFlow<Any?>).collect(ViewCollector(subject as PaymentAuthWebViewActivity, 5))
    }
}
