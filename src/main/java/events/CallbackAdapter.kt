/*
 * Dispatches many unrelated callbacks through one class, where the integer caseId picks the branch
 * that runs inside each interface method and target is cast to the type that branch needs. accept
 * reacts to values such as clock-sync availability, connection changes, tariff lists and finished
 * orders. apply turns an input into a new value or reactive source. upload, attachCompleter and
 * test ignore caseId and depend only on the type of target. The instance keeps no state beyond its
 * two constructor values, so a caseId paired with a target of the wrong type fails at the cast
 * with a ClassCastException.
 */
package events

import accounts.AddPaymentAccountInfo
import app.map.overlay.ActionRunnable
import app.map.overlay.ConditionPredicate
import net.rentarex.NetworkRequest2
import completables.ActionCompletable
import app.dispatch2.SwitchedCallback
import app.connection.ConnectionAttempt
import connection.MatchPredicate
import app.presenter2.BaseController
import app.async.DeferredLookup
import app.maps.DispatchPresenter
import app.filter.LocalStore
import app.transport.priority.EventPriority
import eventdata.EventWrapper
import app.feed.FeedPage
import app.functional.ValueConsumer
import app.functional.ValueMapper
import app.functional.ValuePredicate
import futures.Completer
import futures.FutureResolver
import app.checkout3.ActionConsumer
import app.checkout3.UserInfoPresenter
import hooks.AssemblyHooks
import app.hosts.HostRecord
import java.util.LinkedList
import java.util.Objects
import java.util.Optional
import kotlinx.coroutines.Deferred as DeferredValue
import kotlinx.coroutines.Job as JobHandle
import app.pairs.LabeledValue
import app.notifications.OrderSyncLifecycle
import location.LadderLevel
import logging.Logger
import app.inapp.FunctionAdapter
import messages.LocationUpdate
import app.messages.TimestampResponse
import app.api2.OrderDetails
import app.passenger.PassengerOrder
import app.http.HttpHeader as PagedResult
import payment.checkout.CheckoutFlow
import app.checkout.flow.CodePresenter
import app.checkout.flow.Controller
import presenters.ItemRunnable
import app.checkout.flow.MessageSendController
import reactive.MaybeResult
import app.repository.ConfigMapper
import app.repository.BaseRepository as ConfigRepository
import app.repository.SecureRepository
import rides.RideDefaults
import screens.ScreenController
import screens.ScreenHost
import singles.TransformSingle
import sources.CallableSingle
import states.Presenter
import app.actions.MessageSendAction as ProgressState
import app.api2.Tariff
import tariffs.TariffListener
import tariffs.TariffSelection
import app.config.ClearTask
import app.cache.AnalyticsHolder
import app.payment4.DispatchAdapter
import tracking.SyncTrigger
import transforms.TariffTransform
import transport.TrackerRegistry
import app.trip.state.TripStateSets
import upload.Uploader
import app.util4.SimpleEntry
import app.util4.StringUtils

/**
 * Callback whose behaviour is chosen by [caseId]; [target] is the object the chosen case works on.
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val caseId: Int) :
    Uploader, ValueMapper<Any?, Any?>, FutureResolver, ValueConsumer<Any?>, ValuePredicate<Any?> {

    /**
     * Discards defaults and stores details as target with case 23, so the instance behaves exactly
     * like apply's case 23 branch.
     */
    constructor(defaults: RideDefaults, details: OrderDetails) : this(details, 23)

    /** Case 23 as the order-creation presenter builds it for its ETA result (the presenter itself is not kept). */
    constructor(presenter: order.create.CreateOrderPresenter, details: OrderDetails) : this(details, 23)

    /**
     * Runs for every caseId, so any instance used as an Uploader must have a TrackerRegistry
     * target; the raw bytes go out wrapped at DEFAULT priority with no third wrapper value.
     */
    override fun upload(data: ByteArray) {
        (target as TrackerRegistry).send(EventWrapper(data, EventPriority.DEFAULT, null), FunctionAdapter(15))
    }

    /**
     * Any caseId not listed here, including ids meant only for apply, falls to the else branch,
     * which requires a ScreenController target.
     */
    override fun accept(o: Any?) {
        when (caseId) {
            6 -> {
                val buffer = target as LadderLevel
                // When o is false nothing changes: synced stays as it was and queued updates
                // remain in pending for a later true call.
                val available = o as Boolean
                val pending = buffer.pending
                if (available) {
                    buffer.synced = true
                    val systemTime = buffer.systemClock.get() as Long
                    val timeSyncer = buffer.timeSyncer
                    val currentTimeMillis = System.currentTimeMillis()
                    // The bounds check and the offset are read under the syncer's lock so they
                    // come from one consistent state; lowerBound greater than upperBound counts as
                    // uninitialized and throws instead of using a meaningless offset.
                    val adjusted = synchronized(timeSyncer) {
                        if (timeSyncer.lowerBound > timeSyncer.upperBound) {
                            throw RuntimeException("TimeSyncer is not initialized")
                        }
                        currentTimeMillis + timeSyncer.getOffset()
                    }
                    // Stores how far the synced time is from the system clock; for example,
                    // currentTimeMillis 1000, offset 50 and systemTime 900 give adjusted 1050 and
                    // clockOffset 150.
                    buffer.clockOffset = adjusted - systemTime
                    // Flush the updates that arrived before the clock was synced.
                    val iterator = pending.iterator()
                    while (iterator.hasNext()) {
                        buffer.emit(iterator.next() as LocationUpdate)
                    }
                    // The list is cleared only after the loop, so an exception from emit leaves
                    // every update, including ones already emitted, still in pending.
                    pending.clear()
                }
                return
            }
            7 -> {
                val flow = target as CheckoutFlow
                // TaskFactory's DNS chain attaches this case through a PeekSingle, and here only
                // the throwable's message reaches the logger, not its stack trace.
                val error = o as Throwable
                (flow.completedCards as Logger).logError(error.message)
                return
            }
            8 -> {
                (target as DispatchPresenter).refresh()
                return
            }
            9 -> {
                val attempt = target as ConnectionAttempt
                // The closed check makes repeated calls harmless, because an attempt is closed at
                // most once from here.
                if (!attempt.closed) {
                    attempt.closeConnection()
                }
                return
            }
            10 -> {
                // The client's connection manager has connected (the connection), or lost its connection while it runs
                // (null): connected, its listeners hear it ready (onStart); lost, they hear it wait for the next try
                // (onConnected, onTimeout: the bar that tells a screen's data may be out of date shows if it lasts).
                val client = target as app.connection.CommunicationClient
                // The two flags are always set opposite to each other, so a non-null o gives ready
                // true and connected false, and null gives the reverse.
                client.ready = o != null
                client.connected = o == null
                for (listener in client.listeners) {
                    if (o != null) {
                        listener.onStart()
                    } else {
                        listener.onConnected()
                        listener.onTimeout(client.timeout)
                    }
                }
                return
            }
            14 -> {
                (target as Controller).handleAction(o as LabeledValue<*, *>?)
                return
            }
            15 -> {
                val controller: Controller = target as MessageSendController
                val success = o as Boolean
                // o must be a non-null Boolean; true shows the success state and false shows the
                // error state.
                controller.setState(if (success) ProgressState.SHOW_SUCCESS else ProgressState.SHOW_ERROR)
                return
            }
            17 -> {
                val presenter = target as CodePresenter
                // o is ignored; the flag is set before the state change so it already reads true
                // when the progress state is applied.
                presenter.inProgress = true
                presenter.setState(Presenter.SHOW_PROGRESS)
                return
            }
            18 -> {
                val presenter = target as CodePresenter
                (presenter.host as UserInfoPresenter).setLoading(true)
                return
            }
            19 -> {
                val controller = target as BaseController
                // A view's event (a LabeledValue such as app.events.AuthEvent) or an action (a TypedValue2).
                val message = o
                // The message is not handled inline but posted to the controller's uiQueue, so it
                // is processed later on that queue.
                controller.uiQueue.post(ItemRunnable(controller, message, 1))
                return
            }
            20 -> {
                (target as ActionRunnable).run()
                return
            }
            21 -> {
                (target as ActionConsumer).accept((o as Optional<*>).orElse(null))
                return
            }
            24 -> {
                val lifecycle = target as OrderSyncLifecycle
                val order = o as PassengerOrder
                // Active states are checked first and record with trigger 5; a closed state that
                // is not cancelled records with trigger 6; cancelled or any other state records
                // nothing.
                val status = order.getStatus()
                if (TripStateSets.activeStates.contains(status)) {
                    lifecycle.recordFinishedOrder(order, SyncTrigger(5))
                } else if (TripStateSets.closedStates.contains(status) && !TripStateSets.cancelledStates.contains(status)) {
                    lifecycle.recordFinishedOrder(order, SyncTrigger(6))
                }
                return
            }
            25 -> {
                (target as TariffListener).onTariffs(o as List<*>?)
                return
            }
            26 -> {
                val selection: TariffSelection = target as TariffListener
                val optional = o as Optional<*>
                // An empty Optional leaves the current selection untouched, while a present list
                // always leads to a select call.
                if (optional.isPresent) {
                    val list = optional.get() as List<*>
                    val size = list.size
                    // A single tariff is taken as is; of two, the one matching the current selection.
                    val tariff: Tariff?
                    if (size == 1) {
                        // For example, a list of three tariffs, or an empty one, selects
                        // Optional.empty(), the same as no match among two.
                        tariff = list.get(0) as Tariff?
                    } else if (size == 2) {
                        val selected = selection.selected as Optional<*>
                        if (selected.isPresent) {
                            val current = selected.get() as Tariff
                            // MatchPredicate built from the current tariff keeps the first list
                            // element it accepts; if neither element matches, orElse gives null
                            // and the selection becomes empty.
                            tariff = list.stream().filter(MatchPredicate(current, 1)).findFirst().orElse(null) as Tariff?
                        } else {
                            tariff = null
                        }
                    } else {
                        tariff = null
                    }
                    selection.select(Optional.ofNullable(tariff))
                }
                return
            }
            else -> {
                // Clears any error shown on the host's status view by passing null; o is ignored.
                val controller: BaseController = target as ScreenController
                (controller.delegate as ScreenHost).statusView.setError(null)
                return
            }
        }
    }

    /**
     * Unlisted caseIds fall to the else branch, which needs a SecureRepository target.
     */
    override fun apply(o: Any?): Any? {
        when (caseId) {
            3 -> {
                val dispatcher = target as LocalStore
                val queue = dispatcher.entries as LinkedList<*>
                // o is ignored; a null entries queue fails here, when the completable is built,
                // rather than later when ClearTask runs.
                Objects.requireNonNull(queue)
                val clearTask = ClearTask(queue, 17)
                return AssemblyHooks.onCompletable(ActionCompletable(clearTask, 2))
            }
            5 -> {
                val holder = target as AnalyticsHolder
                val info = o as AddPaymentAccountInfo
                val preferences = holder.analytics
                // The same info object is filled in and returned; a key missing from the
                // preferences sets its field to null, overwriting any earlier value.
                info.appsflyerDeviceId = preferences.getString("APPSFLYER_DEVICE_ID_TAG", null)
                info.advertisingId = preferences.getString("ADVERTISING_ID_TAG", null)
                info.osVersion = preferences.getString("OS_VERSION_TAG", null)
                info.firebaseInstanceId = preferences.getString("FIREBASE_APP_INSTANCE_ID_TAG", null)
                return info
            }
            11 -> {
                val hostRecord = target as HostRecord
                val list = o as List<*>?
                return PagedResult(list, hostRecord)
            }
            13 -> {
                val tariff = target as time.TimeInfo
                // A null timestamps field gives an empty Optional; otherwise the value is
                // transformed with the time info and dropped to empty if ConditionPredicate case 8
                // rejects it.
                return Optional.ofNullable((o as TimestampResponse).timestamps)
                    .map(TariffTransform(tariff, 0))
                    .filter(ConditionPredicate(8))
            }
            23 -> {
                val details = target as OrderDetails
                val optional = o as Optional<*>
                val page: FeedPage?
                if (optional.isPresent) {
                    page = optional.get() as FeedPage
                } else {
                    page = null
                }
                // An order without a reservation time (zero or less) and without a page with
                // drivers falls back to the default result. Otherwise the page and details are
                // emitted together.
                return if (details.pickupTime <= 0L && (page == null || page.entries.isEmpty()))
                    // For example, pickupTime 0 with a page of no entries gives the fallback,
                    // pickupTime 0 with three entries emits the pair, and a positive pickupTime
                    // with no page emits the pair with a null page.
                    MaybeResult.fallback(RideDefaults.EMPTY_RESULT)
                else
                    MaybeResult.just(SimpleEntry(page, details))
            }
            28 -> {
                val repository = target as ConfigRepository
                val result = o as PagedResult<*, *>
                val placeStore = repository.placeStore
                // The list in the result's first slot feeds DispatchAdapter with the place store;
                // the callable's single is then mapped by ConfigMapper, which keeps the whole
                // original result.
                val items = result.first as List<*>?
                val adapter = DispatchAdapter(1, placeStore, items)
                val single = AssemblyHooks.onSingle(CallableSingle(adapter, 2))
                val mapper = ConfigMapper(result, 0)
                return AssemblyHooks.onSingle(TransformSingle(single, mapper, 1))
            }
            else -> {
                val repository = target as SecureRepository
                val token = o as NetworkRequest2?
                return DeferredLookup(repository.client, repository.hostName, token, 0)
            }
        }
    }

    override fun attachCompleter(completer: Completer): Any? {
        val deferred: JobHandle = target as DeferredValue<*>
        // Ignores caseId; target must be a Deferred, and its completion, whether normal, failed or
        // cancelled, is passed to SwitchedCallback with the completer. The returned string is only
        // a label and not the result.
        deferred.invokeOnCompletion(SwitchedCallback(0, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    override fun test(o: Any?): Boolean {
        val entry = target as SimpleEntry
        // Ignores caseId and compares by equality with target; o must be a non-null SimpleEntry or
        // the cast throws.
        return (o as SimpleEntry) == entry
    }
}
