/*
 * One class implements many single-method callback interfaces, and each instance picks its
 * behaviour from the integer kind given at construction. The two untyped values first and second
 * are cast to whatever that kind expects. A caller builds an instance with a kind number and its
 * two values, then passes it to an API that wants one of the implemented interfaces; the called
 * method switches on kind and casts. Nothing checks the pairing at construction, so a wrong kind
 * or value fails only as a ClassCastException when the callback runs. No method keeps state beyond
 * the three constructor values.
 */
package app.payment4




import util.CommonUtils
import statusgroups.StatusGroups
import app.disposables.SubscriptionUtils
import Z.r0_2

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay

import fi.H_2

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer

import messages.Coordinates
import app.messages.EntityId
import app.messages.Money
import model.NearbyPlace
import model.PaymentTarget

import app.api2.OrderStatus
import domain.PaymentContext
import payment4.PaymentSelection
import domain.Platform
import domain.SelectionType
import domain.TopUpMethod
import app.payment4.TopUpProcessor as TopUpFlow

import views.AddressLine
import views.HintLabel
import views.ItemClickAdapter

// kind selects which of the bundled callbacks this instance performs
class DispatchAdapter(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Vh.i_2,
    app.functional.ValueMapper<Any?, Any?>,
    app.adapter.ItemBinder,
    Vh.f_2,
    Z.p_2,
    FirebaseInAppMessagingDisplay,
    Vh.b_2,
    A2.b_2,
    Ch.a_2,
    app.functional.ThrowingBiConsumer,
    list.diff.ResultCallback {

    /**
     * Kind 19: the trips list's rows: a trip's booking row shows its pickup, destination and fare (formatted by the
     * screen in [first]), the "more" row its text from the messages in [second].
     */
    override fun onEvent(event: Any?, spec: list.diff.FareListSpec) {
        // Only kind 19 binds rows; any other kind throws. Within kind 19, any spec that is not a
        // BookingItemView is cast to TripsItem, so a third spec type throws ClassCastException.
        when (kind) {
            19 -> if (spec is app.booking.BookingItemView) {
                val trip = event as app.snapshot.OrderSnapshot
                spec.titleText.showText(trip.firstPoint?.displayName)
                spec.subtitleText.showText(trip.destination?.displayName)
                // A trip without a fare passes null to showText. Otherwise the money is formatted
                // through the gateway of the session held by the controller in first.
                spec.amountText.showText(trip.fare?.let { (first as app.referral.SelectionController).session.getGateway().formatMoney(it) })
            } else (spec as app.trips.TripsItem).contentView.showText((second as app.localization.MessageSource).getMoreLabel())
            else -> throw UnsupportedOperationException("DispatchAdapter kind $kind is no list row binder")
        }
    }

    /**
     * Fixes kind 20 and stores tracker as first and detector as second; the module argument is not
     * kept.
     */
    constructor(module: app.notifications.AppPropertiesTracker, tracker: app.cache4.AppPropertiesCache, detector: app.device.detection.NetworkMonitor) : this(20, tracker, detector)

    /**
     * Ignores kind: first must be an AccountState and second a SettingsStore. Each call wraps the
     * given source in a new GuardedCompletable with a fresh ri.d_2 as its completion.
     */
    fun wrapCompletable(source: Sh.c_2): Sh.c_2 {
        val accountState = first as account.AccountState
        val settingsStore = second as app.settings.SettingsStore
        val guarded = flow.GuardedCompletable()
        guarded.account = accountState
        guarded.settings = settingsStore
        guarded.source = source
        guarded.completion = ri.d_2()
        return guarded
    }

    /**
     * Kinds 11, 12, 16, 20 and 21 have their own branches; every other kind falls to the archiving
     * branch and casts first to EventArchiver.
     */
    override fun accept(value: Any?) {
        when (kind) {
            11 -> {
                val orderer = first as ordering.SavedPlaceOrderer
                val savedPlaceId = second as Int?
                val error = value as Throwable
                // The id is appended to the message as it is, so a null id reads as "null" at the
                // end of the text.
                orderer.logger.logError("Trying to order to saved place when it's no longer available" + savedPlaceId, error)
                return
            }
            12 -> {
                val completed = first as AtomicBoolean
                val subject = second as ri.d_2
                // Kind 12 ignores the value passed in. The subject completes only if the flag is
                // already set when this runs, and stays open otherwise.
                if (completed.get()) {
                    subject.onComplete()
                }
                return
            }
            16 -> {
                val request = first as app.phone2.PermissionContracts
                val callback = second as Consumer<Any?>
                val granted = value as Boolean
                // The request completes only when fine location is granted, yet the callback
                // always gets the granted value.
                if (N.a_2.a(request.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    request.permissionGranted.onComplete()
                }
                callback.accept(granted)
                return
            }
            20 -> {
                val tracker = first as app.cache4.AppPropertiesCache
                val detector = second as app.device.detection.NetworkMonitor
                val enabled = value as Boolean
                // Kind 20 records the monitor's current VPN transport state, not the value passed
                // in. The Boolean is rendered as "true" or "false" and lowercased in the default
                // locale before it is stored under "vpn".
                val vpnState = detector.hasVpnTransport().toString()
                tracker.putProperty("vpn", vpnState.lowercase(Locale.getDefault()))
                return
            }
            21 -> {
                val controller = first as app.notifications.OrderSyncLifecycle
                val holder = second as app.config.RemoteConfigSubscriber
                val fields = value as Map<*, *>
                // Any earlier subscription kept in controller.state is disposed before the new
                // call starts, and the new observer is stored there afterwards, so each call
                // replaces the one before it.
                app.disposables.SubscriptionUtils.dispose(controller.state as ai.f_2?)
                // Unwraps the handler chain to reach the remote API; each cast throws if the chain
                // is built differently.
                val remoteApi = ((holder.handler.primary as app.core3.DelegateHandler).delegate as TypedHolder).target as Z5.f_2
                // The received field map is handed unchanged to an OrderCallable of kind 5
                // together with the remote API.
                val task = ordering.OrderCallable(5, remoteApi, fields)
                val completable = Z2.g_2.t(bi.g_2(task, 0))
                val errorHandler = handlers.ErrorHandler(4)
                val completionAction = actions.CompletionAction(12)
                val observer = ai.f_2(0, completionAction, errorHandler)
                completable.l(observer)
                controller.state = observer
                return
            }
            else -> {
                // Default branch: appends the serialized event to the stored archive string, with
                // ":::" between entries. Example: archive "A" plus event "B" gives "A:::B"; with
                // no archive the result is just "B". A null storage skips archiving, and any
                // exception while reading or writing is swallowed.
                val archiver = first as events.EventArchiver
                val event = second as tracking.ServerEvent
                val error = value as Throwable
                val store = archiver.storage
                if (store != null) {
                    try {
                        val archived = store.read("api_server_events_archive")
                        val serialized = util.CommonUtils.serialize(event)
                        store.putString("api_server_events_archive", if (archived != null) archived + ":::" + serialized else serialized)
                    } catch (ignored: Exception) {
                        // archiving is best effort
                    }
                }
                return
            }
        }
    }

    /**
     * Each kind casts first as owner, second as argument and value as its input, then returns a
     * result built for that kind. nativePayment stays false and is only used in kind 6.
     */
    override fun apply(value: Any?): Any {
        val which = kind
        val empty = di.o_2.a
        var nativePayment = false
        val argument = second
        val owner = first
        when (which) {
            0 -> {
                val lookup = owner as MerchantLookup
                val merchantId = argument as EntityId
                val merchants = value as Collection<*>
                // Kind 0 uses the static finder, so the lookup instance is not consulted; no match
                // returns empty.
                return MerchantLookup.findMerchant(merchantId, merchants) ?: empty
            }
            1 -> {
                val merger = owner as merge.CollectionMerger
                val existing = argument as Collection<*>
                merger.accept(value as Collection<*>, existing)
                // Kind 1 merges the incoming collection into the existing one through the merger,
                // then returns a result built from empty.
                return Z2.g_2.u(empty)
            }
            2 -> {
                val topUpFlow = owner as TopUpFlow
                val request = argument as topup.TopUpRequest
                val method = value as TopUpMethod
                // Kind 2 accepts a method only if the flow lists it. The request is updated in
                // place before it is emitted; an unknown method yields an IllegalArgumentException
                // instead.
                if (topUpFlow.methods.contains(method)) {
                    request.method = method
                    return Sh.g_2.j(request)
                }
                return Sh.g_2.h(IllegalArgumentException("Unknown TopUpMethod."))
            }
            3 -> {
                val topUpFlow = owner as TopUpFlow
                val merchantId = argument as EntityId
                val merchants = value as Collection<*>
                // Kind 3 returns the first registry whose merchant equals the id. Objects.equals
                // is used, so a null id matches a null merchant. If nothing matches, a warning is
                // logged and empty is returned.
                for (item in merchants) {
                    item as payment4.GatewayRegistry
                    val id = item.merchant
                    val defaultId = EntityId.EMPTY
                    if (Objects.equals(merchantId, id)) {
                        return Sh.g_2.j(item)
                    }
                }
                topUpFlow.logger.logWarning("Can't find merchant by Id.")
                return Z2.g_2.u(empty)
            }
            4 -> {
                val request = owner as PaymentSelection
                val picker = argument as ui.OptionPicker
                val options = value as List<*>
                // Kind 4 picks the currency by itself only when exactly one option exists. Zero or
                // several options, an empty list included, go to the picker, and empty is
                // returned.
                return if (options.size == 1) {
                    request.currency = options[0] as api.Currency?
                    Sh.g_2.j(request)
                } else {
                    picker.accept(options)
                    Z2.g_2.u(empty)
                }
            }
            5 -> {
                // Kind 5 has two shapes, chosen by the runtime type of first: a PaymentSession
                // goes to fares, and anything else is treated as a CheckoutPresenter.
                if (owner is app.inapp.PaymentSession) {
                    return fares(owner, argument as app.order.CreateOrderStream2)
                }
                val presenter = owner as checkout.CheckoutPresenter
                val appState = argument as state.AppState
                val event = value as app.screenevents.AccountEvent
                // Combines payment state updates, session changes and the wallet balance, each
                // filtered and mapped, into one stream for the presenter. That stream is observed
                // on presenter.observeScheduler.
                val updates = appState.paymentState.updates
                val mapper = checkout.CheckoutMapper(presenter)
                val mapped = Z2.g_2.v(fi.d_2(updates, mapper, 5))
                val filter = filters.FilterFunctions(29)
                val filtered = Z2.g_2.v(H_2(mapped, filter, 3)).j(rules.StateSelector(29))
                val sessionChanges = appState.sessionChanges
                val stateFilter = rules.StateFilter(29)
                val sessionMapped = Z2.g_2.v(fi.d_2(sessionChanges, stateFilter, 5))
                val functions = checkout.CheckoutFunctions(0)
                val sessionFiltered = Z2.g_2.v(H_2(sessionMapped, functions, 3))
                val combiner = checkout.CheckoutCombiner(0)
                val combined = Sh.l.e(filtered, sessionFiltered, combiner).E(checkout.CheckoutMapper(presenter))
                val changes = appState.sessionChanges
                val balance = appState.wallet.balance
                val balanceFunctions = wallet.BalanceFunctions(1)
                return Sh.l.e(
                    combined,
                    Sh.l.e(changes, Z2.g_2.v(H_2(balance, balanceFunctions, 3)).k(Xh.f_2.a), combine.PairCombiner(11)),
                    checkout.CheckoutMapper(presenter),
                ).x(presenter.observeScheduler)
            }
            6 -> {
                val messaging = owner as com.google.firebase.messaging.p_2
                val paymentContext = argument as PaymentContext
                val merchantId = value as EntityId
                // The flag passed to loadMerchant is true exactly when the platform is NATIVE,
                // because nativePayment is always false here.
                return (messaging.a as merchants.MerchantService).loadMerchant(merchantId, if (paymentContext.platform == Platform.NATIVE) true else nativePayment).l()
            }
            7 -> {
                val messaging = owner as com.google.firebase.messaging.p_2
                val target = argument as PaymentTarget
                if (value as app.inapp.ApplePayMode == app.inapp.ApplePayMode.APPLE_PAY_STRIPE) {
                    val orderId = (target as model.OrderPaymentTarget).orderId
                    throw NullPointerException()
                }
                val paymentApi = (messaging.b as payments.PaymentsModule).api
                val task = repository.RepositoryTask(paymentApi, 22)
                return Z2.g_2.t(bi.f_2(task, 2))
            }
            8 -> {
                val handler = owner as checkout.NativePayHandler
                val paymentContext = argument as PaymentContext
                val selection = value as PaymentSelection
                // Kind 8 changes only selections of type BY_NATIVE_APPLE_PAY: it requests a token
                // for the selected option and continues with NativePayContinuation. Every other
                // selection is emitted unchanged.
                if (selection.type == SelectionType.BY_NATIVE_APPLE_PAY) {
                    val tokenRequest = handler.tokenService.requestToken(selection.option, true)
                    val continuation = checkout.NativePayContinuation(handler, paymentContext, selection)
                    return Z2.g_2.u(Zh.e_2(tokenRequest, continuation, 1))
                }
                return Sh.g_2.j(selection)
            }
            15 -> {
                val loader = owner as location.NearbyPlacesLoader
                val place = argument as NearbyPlace
                val buffer = value as r3.b_2
                // Kind 15 maps the buffer's first element to a result. A failure is logged and
                // rethrown, wrapped with the place id. buffer.i() runs in finally, so it is called
                // on success and on failure alike.
                return try {
                    places.PlaceMapper.toResult(buffer.get(0) as s3.d_2)
                } catch (error: Exception) {
                    loader.logger.logFailure("Error on loading place details on android platform for nearby place " + place.placeId, error)
                    throw Exception("Error on loading place details on android platform for nearby place " + place.placeId, error)
                } finally {
                    buffer.i()
                }
            }
            18 -> {
                val sorter = owner as sorting.PlaceSorter
                val coordinates = argument as Coordinates
                val nearbyPlaces = value as List<*>
                val origin = app.util4.GeoUtils.toGeoPoint(coordinates)
                // Sorts a copy, so the caller's list keeps its order; places are ordered by
                // DistanceComparator around the given coordinates.
                val sorted = ArrayList(nearbyPlaces)
                sorted.sortWith(app.order.create.DistanceComparator(origin, 1))
                return sorted
            }
            else -> {
                // Default branch: any kind not listed above is treated as a StatusReporter that is
                // also a LocationSync. It syncs the key and maps the outcome through status
                // functions and an error mapper, and SyncStatus.FAILED is passed as the last
                // step's value.
                val reporter = owner as status.StatusReporter
                val key = argument as String
                val error = value as Throwable
                val completable = (reporter as location.LocationSync).sync(key)
                val statusFunctions = statusfns.StatusFunctions(0)
                val single = Z2.g_2.x(bi.x_2(completable, statusFunctions, null, 0))
                val errorMapper = checkout.CheckoutErrorMapper(20)
                val mapped = Z2.g_2.x(gi.e_2(single, errorMapper, 1))
                return Z2.g_2.x(bi.x_2(mapped, null, status.SyncStatus.FAILED, 1))
            }
        }
    }

    /**
     * Kind 5 for an order's payment session (CreateOrderStream2.lazy): its fares. Each draft that
     * names its payment method types is prepared at the server (or taken as prepared before), in
     * the distance unit of the pickup's region, and the estimations are grouped by the tariffs of
     * the pickup's region (PaymentMethodMapper): an Optional fare resolver for each.
     */
    private fun fares(session: app.inapp.PaymentSession, stream: app.order.CreateOrderStream2): Any {
        val mapper = app.inapp.PaymentMethodMapper(session)
        // Only details accepted by mapper.test pass. Each one is copied into a fresh
        // PrimaryCustomerOrderDetails that carries just the waypoints, pickup time and timezone
        // offset.
        val prepared = stream.combined.results.filter(app.functional.ValuePredicate<Any?> { mapper.test(it) }).switchMap { value ->
            val details = value as app.api2.OrderDetails
            val primary = app.api2.PrimaryCustomerOrderDetails()
            primary.waypoints = details.waypoints
            primary.pickupTime = details.pickupTime
            primary.timezoneOffset = details.timezoneOffset
            // Falls back to METRIC when the place result, its region, the region info or the
            // measurement is missing.
            val unit = app.util6.JsonHelper.placeResult(stream)?.region?.info?.measurement ?: app.messages.DistanceUnit.METRIC
            app.rx.Observable2.from(mapper.apply(app.http.HttpHeader(primary, unit)))
        }
        val groups = stream.creating.map { value ->
            val place = value as app.places.PlaceResult
            val byKey = LinkedHashMap<Any, MutableList<Any?>>()
            // With no region there are no tariffs, and the group list is empty. Tariffs are
            // grouped by vehicle type and tariff type, and LinkedHashMap keeps the order in which
            // keys first appear. Example: (car, std), (car, std), (van, std) gives two groups of
            // sizes 2 and 1.
            val tariffs = if (place.region != null) app.region.RegionZoneUtils.buildAccountProducts(place.zone, place.region) else null
            for (tariff in tariffs ?: ArrayList<Any?>()) {
                tariff as app.api2.ExtendedTariff
                byKey.getOrPut(app.trip.state.StatePair(tariff.vehicleType, tariff.tariffType)) { ArrayList() }.add(tariff)
            }
            byKey.entries.map { app.util4.SimpleEntry(it.key, it.value) }
        }
        // The latest prepared fare data and the latest tariff groups are combined by mapper.apply
        // into the value emitted.
        return app.rx.Observable2.combineLatest(prepared, groups) { data, tariffGroups -> mapper.apply(data, tariffGroups) }
    }

    /**
     * Kind 10 binds the amount view; every other kind binds an order history row.
     */
    override fun bind(item: Any?, view: app.adapter.ItemView) {
        when (kind) {
            10 -> {
                val presenter: presentation.BasePresenter = first as amount.AmountPresenter
                val strings = second as app.localization.MessageSource
                val amountState = item as amount.AmountState
                val amountView = view as amount.AmountView as views.AmountViewImpl
                val amountLazy = amountView.amountField
                val amountField = (amountLazy.value as com.lanviren.taxi.design.customviews.TextField)
                // Exactly 0.0 shows the no-amount text instead of a formatted zero; any other
                // amount, such as 12.5, is formatted by the money formatter.
                val displayValue = if (amountState.amount != 0.0) {
                    presenter.formatters.money().format(amountState.amount)
                } else {
                    strings.noAmountText()
                }
                amountField.setValue(displayValue)
                val hintLazy = amountView.hintLabel
                val hintLabel = (hintLazy.value as HintLabel)
                hintLabel.setVisible(amountState.hintVisible)
                return
            }
            else -> {
                val presenter = first as history.OrderHistoryPresenter
                val strings = second as app.localization.MessageSource
                val order = item as history.OrderItem
                val row = view as history.OrderRow
                val status: OrderStatus = order.status
                val isActive = order.isActive
                val initialPrice: Money? = order.initialPrice
                val finalPrice: Money? = order.finalPrice
                val formatterSet = presenter.formatters
                val statusText: String?
                if ((isActive && (app.trip.state.TripStateSets.inProgressStates.contains(status) || status == OrderStatus.ASSIGNED)) || app.trip.state.TripStateSets.finishedStates.contains(status)) {
                    statusText = text.StatusTexts.describe(status, presenter.statusContext())
                } else if (status == OrderStatus.FINISHED_UNPAID) {
                    statusText = text.StatusTexts.describe(status, presenter.statusContext())
                } else if (status != OrderStatus.PAYMENT) {
                    statusText = if (status == OrderStatus.FINISHED_PAID && finalPrice != null) {
                        formatterSet.priceFormatter().format(finalPrice)
                    } else {
                        null
                    }
                } else if (initialPrice != null && finalPrice != null) {
                    if (util.MoneyUtils.isSame(initialPrice, finalPrice)) {
                        statusText = null
                    } else {
                        statusText = formatterSet.textDecorator().decorate(formatterSet.priceFormatter().format(initialPrice))
                    }
                } else {
                    statusText = null
                }
                val rowView = row as views.OrderRowView
                val statusField = rowView.statusField
                statusField.setText(statusText)
                val destinationLine: AddressLine = rowView.destinationLine
                val dateField = rowView.dateField
                val receiptButton = rowView.receiptButton
                // Each text field is hidden when its text fails hasText, so null and empty texts
                // leave no blank line.
                statusField.setVisible(util.CommonUtils.hasText(statusText))
                val dateFormats = formatterSet.dateFormats()
                val createdAt = order.createdAt
                val dateText = dateFormats.timeFormat.format(createdAt)
                dateField.setText(dateText)
                dateField.setVisible(util.CommonUtils.hasText(dateText))
                val pickupField = rowView.pickupField
                // The pickup is always formatted; only the destination may be absent, and it is
                // then hidden.
                val pickupText = ((presenter.addressFormatter as checkout.AddressFormatter).format(order.pickup)).asText()
                pickupField.setText(pickupText)
                val destination = order.destination
                val destinationText: String?
                if (destination != null) {
                    destinationText = ((presenter.addressFormatter as checkout.AddressFormatter).format(destination)).asText()
                } else {
                    destinationText = null
                }
                destinationLine.setText(destinationText)
                destinationLine.setVisible(util.CommonUtils.hasText(destinationText))
                val receiptLabel = strings.receiptLabel()
                receiptButton.setText(receiptLabel)
                receiptButton.setIcon(strings.receiptIcon())
                // The receipt button shows only when the order has a receipt id. Its click handler
                // is built with kind 19 from the presenter and the order.
                receiptButton.setVisible(util.CommonUtils.hasText(order.receiptId))
                receiptButton.setOnClick(clicks.ClickHandler(19, presenter, order))
                // Cancelling the animator and resetting alpha to 1 leaves the row fully opaque
                // even if an earlier fade on this view stopped midway.
                rowView.fadeAnimator.cancel()
                rowView.content.setAlpha(1.0f)
                val detailsList = rowView.detailsList
                detailsList.onItemClick = ItemClickAdapter(rowView, 0)
                // Rebinding replaces both the details list's click adapter and its items, so
                // nothing from a previous order stays.
                detailsList.setItems(lists.ItemsProvider(order, 4))
                return
            }
        }
    }

    /**
     * Both branches return null. Kind 25 deletes events by id, and every other kind records counts
     * for keys.
     */
    override fun d(): Any? {
        when (kind) {
            25 -> {
                val uploader = first as Mg.E_2
                val eventIds = second as Iterable<*>
                val eventStore = uploader.d as z2.d_2 as z2.i_2
                // An empty id list skips the statement entirely, so no DELETE with an empty list
                // is built.
                if (eventIds.iterator().hasNext()) {
                    val query = "DELETE FROM events WHERE _id in " + z2.i_2.k(eventIds)
                    eventStore.b().compileStatement(query).execute()
                    return null
                }
                return null
            }
            else -> {
                val uploader = first as Mg.E_2
                // Every map value must be an Int. Each count is recorded under its key with the
                // INVALID_PAYLOD reason through the metrics store.
                for (entry in (second as HashMap<*, *>).entries) {
                    val metricsStore = uploader.i as z2.c_2
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    (metricsStore as z2.i_2).f(count, v2.c_2.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Ignores kind. Only one message is shown at a time: while display.A is set, a new trigger is
     * logged and dropped. The message and callbacks are stored before display.d(activity) runs.
     */
    override fun displayMessage(message: C5.h_2, callbacks: o5.s_2?) {
        val display = first as q5.d_2
        val activity = second as Activity
        if (display.A == null) {
            display.A = message
            display.B = callbacks
            display.d(activity)
        } else {
            s5.d_2.a("Active FIAM exists. Skipping trigger")
        }
    }

    /**
     * Kind 27 just stores the task, which may be null, into holder.d.
     */
    override fun run() {
        when (kind) {
            27 -> {
                val holder = first as y5.f_2
                val task = second as p6.j_2?
                holder.d = task
                return
            }
            28 -> {
                val listener = first as y5.k
                val action = second as o5.r_2
                val metrics = listener.f
                val message = listener.h
                // The success listener is registered only when message.b.a is false. Kind 28
                // registers it with listener kind 26.
                if (!message.b.a) {
                    val installations = metrics.c as E5.d_2
                    val idTask = installations.c()
                    idTask.addOnSuccessListener(metrics.g, listeners.TaskSuccessListener(metrics, message, action, 26))
                }
                val iterator = metrics.f.d.values.iterator()
                if (iterator.hasNext()) {
                    throw O2.m_2.f(iterator)
                }
                return
            }
            else -> {
                val listener = first as y5.k
                val dismissAction = second as o5.q_2
                val metrics = listener.f
                val message = listener.h
                // The dismiss path does the same with listener kind 27, and also calls metrics.c
                // with "fiam_dismiss".
                if (!message.b.a) {
                    val installations = metrics.c as E5.d_2
                    val idTask = installations.c()
                    idTask.addOnSuccessListener(metrics.g, listeners.TaskSuccessListener(metrics, message, dismissAction, 27))
                    metrics.c(message, "fiam_dismiss", false)
                }
                val iterator = metrics.f.c.values.iterator()
                if (iterator.hasNext()) {
                    throw O2.m_2.f(iterator)
                }
                return
            }
        }
    }

    /**
     * Both kinds return the same insets object they received.
     */
    override fun t(view: View, insets: r0_2): r0_2 {
        when (kind) {
            13 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val target = second as View
                // Kind 13 hands the callback the second view and the value taken from the insets
                // with a constant mask.
                val systemInsets = insets.a.f(647)
                callback.invoke(target, systemInsets)
                return insets
            }
            else -> {
                val handler = first as ui.InsetsHandler
                val container = second as ViewGroup
                handler.invoke(container, insets)
                return insets
            }
        }
    }

    /**
     * Ignores kind: the input string is transformed through the FunctionAdapter and stored in the
     * mapper under the label text.
     */
    override fun accept(label: Any?, input: Any?) {
        val functions = first as app.inapp.FunctionAdapter
        val form = second as mapping.ProtocolMapper
        val text = label as String
        form.setEntry(functions.transform(input as String), text)
    }
}
