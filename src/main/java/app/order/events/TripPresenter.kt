/*
 * Drives the passenger's trip screen for one order. The constructor connects the trip model's
 * streams to OrderEventHandler callbacks: order events, driver arrivals, tips, car positions,
 * payments, cards, per-order status, transfers, routes and the presenter's own orderUpdates. Each
 * subscription is kept in disposables. Most redraws go through updateTripState, which moves the
 * car marker, sets the trip stage, sends view commands, looks up the coupon, rebuilds waypoint
 * markers, republishes the order and arms the waiting timer and search timeout. onEvent turns
 * action menu events into calls, chat, tips changes, dialogs and navigation. The lateinit
 * collaborators come from inject, which bindViewModel calls.
 */
package app.order.events

import Sh.l
import Sh.s_2
import X2.a_2
import ai.i_2
import android.content.Intent
import di.v_2
import di.w_2
import fi.H_2
import ri.o_2
import java.util.Optional
import app.passenger.PassengerOrder
import app.navigation.order.OrderNavigationBase
import app.navigation.order.NavigationTarget
import events.Cache
import anim.Direction as TransitionDirection
import app.analytics.Analytics
import analytics.Delivery
import apicalls.ApiCall
import callbacks.DeferredCall
import callbacks.ErrorCallback
import camera.CameraMode
import cards.CardsStore
import cards.OrderStatusStore
import cardsdata.OrderStatusState
import common.Payload
import app.delivery.DeliveryRecord as Coupon
import coupons.CouponsRepository
import app.navigation2.ScreenFactory as DialogFactory
import app.navigation2.RideScreenRouter as DialogResultHandler
import app.navigation2.FragmentFactory as OrderDialogFactory
import dialogs.PayloadDialogFactory
import app.navigation2.MessageFactory as PhoneChoiceDialogFactory
import app.navigation2.Context2 as TripDialogs
import eventparams.DeliveryParams
import feedback.FeedbackRepository
import app.helpers.OrderHelpers
import icons.CarIcons
import injection.ApiClient
import injection.TripComponent
import intents.IntentLauncher
import labels.TextLabel
import lifecycle.PresenterLifecycleCallback
import mapcallbacks.MapCallback
import mapkit.MapObjectView
import markers.WaypointMarker as MapMarker
import markers.WaypointMarker
import markerstyles.ResourceIcon
import presentation.Navigator
import app.os.MainHandler
import orderapi.OrderDetailsApi
import ordercallbacks.OrderFlatMapper
import orderdata.OrderStore
import orderdata.PaymentSync
import orderdata.TipsOptions
import orderfns.OrderFilters
import orderfns.OrderMappers
import ordermodels.EmergencyContacts
import app.messages.Location2 as Location
import app.messages.PaymentMethod as PaymentType
import orderstate.AppConfig
import app.api2.OrderDetails as OrderRequest
import app.api2.OrderStatus
import paymentsdi.PaymentsModule
import payments.OrderPaymentsRepository
import phone.PhoneCaller
import repositories.RepositoryHolder
import repositories.SyncCall
import sos.SosNumbers
import statusfns.StatusFunctions
import statusgroups.StatusGroups
import subjects.SubjectFactory
import tipsnet.TipsApi
import tips.TipsService
import transforms.Filters
import transforms.Mappers
import app.broadcast.ValueCombiner
import tripanalytics.AmountParams
import tripanalytics.StateParams
import ui.event.TripActionMenu as TripAction
import ui.event.TripActionMenuEvent
import ui.event.TripActionMenuEvent as TripActionEvent
import tripmap.TripMapController
import tripmodels.OperationItem
import tripmodels.OrderChecks
import tripmodels.Points
import tripscreen.TripScreen
import app.trip2.RideState as TripStage
import app.ride.ui.TipsInfo
import app.ride.ui.SetupIntent as TripOperation
import app.ride.ui.OrderStateCommand as TripViewCommand
import app.ride.ui.PagedItems as WaypointsInfo
import tripviews.TripPanel
import app.checkout.flow.TickScheduler as WaitingTimer
import uievents.UiEvent
import usecases.TripDetailsUseCase
import app.order.events.OrderEventHandler as TripCallback
import avas.ride.taxi.maldives.passenger.R

/**
 * The order is a var, and currentOrder reads and writes the same field, so the update methods
 * below always read whatever order is set at the time they run.
 */
class TripPresenter(
    cache: Cache,
    var order: PassengerOrder,
) : OrderNavigationBase(cache) {
    /**
     * Built in inject around a Payload of the module's OrderDetailsApi. The details operation in
     * onEvent reads that Payload back from its source and casts its value to OrderDetailsApi, so
     * inject's wiring and that cast must stay in step.
     */
    lateinit var tripDetailsUseCase: TripDetailsUseCase

    /**
     * Set in inject. updateTripState asks it for the active order's coupon each time it runs.
     */
    lateinit var couponsRepository: CouponsRepository

    /**
     * Built in inject over a RepositoryHolder of TipsApi. The tips-amount branch of onEvent casts
     * back through repositoryHolder and repository to TipsApi, so holding anything else there
     * throws ClassCastException.
     */
    lateinit var tipsService: TipsService

    /**
     * Its repository is cast to CardsStore in the constructor and in updateTipsInfo. The stored
     * cards decide the add-card hint and whether tips are offered.
     */
    lateinit var cardsHolder: RepositoryHolder

    /**
     * Its store is cast to OrderStatusStore in the constructor to reach the per-order status
     * subject.
     */
    lateinit var orderPayments: OrderPaymentsRepository

    lateinit var tipsOptions: TipsOptions

    /**
     * Every dialog this presenter opens goes through this object, set in inject: chat,
     * cancellation reasons, the SOS phone choice, and the payload and operation dialogs.
     */
    lateinit var tripDialogs: TripDialogs

    lateinit var feedbackRepository: FeedbackRepository

    /** Checks the location settings before tracking a started order (OrderEventHandler kind 5). */
    lateinit var locationChecker: app.checkout.flow.LocationPermissionController

    /** Asks for a store review on order events (OrderEventHandler kind 18). */
    lateinit var reviewPrompter: app.review.ReviewPrompter

    /** Gives the order's delivery record updates (OrderEventHandler's mapper). */
    lateinit var deliveryService: app.delivery.DeliveryService

    /**
     * Built in inject from the payments module and the main scheduler. The constructor starts a
     * sync from its payments.sync, so inject must already have run when the constructor reaches
     * it.
     */
    lateinit var paymentSync: PaymentSync

    /** The trip's stage as updateTripStatus last set it (status(); null before), as the waiting-time ticker reads it. */
    @JvmField
    val rideState = TripStageState()

    /** The trip's route on the map (its stops and the labelled one), as the waiting-time ticker labels it: the trip map's route. */
    lateinit var routePresenter: app.maps.RoutePresenter

    /**
     * True while the tips amount picker is open. Action 2 sets it, action 3 clears it, and
     * updateTipsInfo passes it on in TipsInfo.
     */
    var tipsEditing = false
    /**
     * The active order's coupon, or null. updateTripOperations offers CHANGE_COUPON with it and
     * USE_COUPON without it.
     */
    var coupon: Coupon? = null
    /**
     * The pending coupon lookup. updateTripState disposes it before each new lookup.
     * updateTripOperations offers coupon items only when it is null or its a() check is true.
     */
    var couponDisposable: di.d_2? = null
    /** The coupon the order's coupon lookup gave last (coupon), under the name OrderEventHandler kind 17 keeps it by. */
    var deliveryRecord: Coupon?
        get() = coupon
        set(value) {
            // The setter changes only the field and does not rebuild the operation list;
            // refreshDelivery does that.
            coupon = value
        }

    /** Rebuilds the trip's operations for a new coupon record (updateTripOperations). */
    fun refreshDelivery() = updateTripOperations()
    /**
     * The pending tips change request. Each amount selection in onEvent replaces it, and destroy
     * and clearOrder dispose it.
     */
    var tipsDisposable: Wh.a_2? = null
    /**
     * Base time for the transfer timer. While the order is TRANSFERRING, updateWaitingTimer starts
     * the timer at this value plus the time since the transfer status, and stops the timer when
     * this is null.
     */
    var transferStartedAt: Long? = null
    /**
     * The request of the order to recreate, stored by action 10 just before finish.
     */
    var orderToRecreate: OrderRequest? = null

    // The presenter's state under the names its callbacks (OrderEventHandler) read it.
    var currentOrder: PassengerOrder
        get() = order
        set(value) {
            // Writes the same order field, so setting currentOrder changes what every update
            // method here reads.
            order = value
        }
    /**
     * Aliases over the presenter's own fields and services, so the callbacks and the presenter
     * share one map controller, cards holder and service set.
     */
    val mapDelegate: TripMapController get() = mapController
    val cardsModule: RepositoryHolder get() = cardsHolder
    val contextProvider get() = services
    var currentRoute: Any? = null

    /** Refreshes the trip's views for the current order (updateTripState). */
    fun updateTripInfo() = updateTripState()

    /** Refreshes the trip's timer for the current status (updateWaitingTimer). */
    fun updateEtaTimer() = updateWaitingTimer()

    /** Leaves the screen for navigationTarget (finish). */
    fun navigate() = finish()

    /** Drops what is pending for the order: the coupon and tips requests and the coupon. */
    fun clearOrder() {
        // Disposing does not null the fields and does not rebuild the operation list, so the next
        // updateTripOperations still sees the old couponDisposable.
        OrderHelpers.dispose(couponDisposable)
        OrderHelpers.dispose(tipsDisposable)
        coupon = null
    }

    /**
     * updateTripState pushes the current order into this with onNext on every run. The constructor
     * builds the orderChanges and orderStates chains from it, so each redraw can reach
     * TripCallback kinds 2 and 4.
     */
    val orderUpdates: ri.b_2 = ri.b_2.H()
    /**
     * updateTripState posts it on the main handler once the order is STARTED and its scheduled
     * flag is false. destroy removes it while it is still scheduled.
     */
    val searchTimeout = SearchTimeoutTask(this)

    /**
     * The constructor assigns these five fields before any of them is read. mapController joins
     * listeners, waitingTimer backs updateWaitingTimer, and sosNumbers backs the SOS button and
     * the SOS action.
     */
    val panel: TripPanel
    val mapController: TripMapController
    val waitingTimer: WaitingTimer
    val phoneCaller: PhoneCaller
    val sosNumbers: SosNumbers

    init {
        // Kotlin runs property initializers and init blocks in textual order. rideState,
        // orderUpdates and searchTimeout already exist here, but mapHost, declared further down,
        // does not yet.
        val services = this.services
        panel = TripPanel(cache, this)
        mapController = TripMapController(order, services.mainHandler())
        // The map style is read from the trip model's mapStyle only once, at construction.
        mapController.style = tripModel().mapStyle.value()
        // The lateinit routePresenter is set here from the map's route, so onAttach and onDetach
        // can use it.
        routePresenter = mapController.route
        waitingTimer = WaitingTimer(this, services.mainHandler(), 1)
        phoneCaller = services.phoneCaller()
        // Starts with an empty number list, which updateSosButton fills at the end of this block.
        sosNumbers = SosNumbers(0)
        actionFactory = ValueCombiner(2)
        // The screen state is taken from the order before any listener or stream is connected.
        setScreenState(order.screenState())
        val listeners = this.listeners
        listeners.add(mapController)
        listeners.add(PresenterLifecycleCallback(this, 5))
        this.services.attach(panel.view())

        val model = tripModel()
        // Reads the lateinit paymentSync, so inject must have completed before this line. The
        // sync's disposable joins the others below.
        val sync = paymentSync.payments.sync
        val syncCall = SyncCall(sync, 1)
        val syncDisposable: Th.c_2 = Z2.g_2.t(bi.f_2(syncCall, 2)).k()

        val orderEvents = model.orderEvents
        // Order events pass Filters(4), then Mappers(4), before TripCallback kind 1 gets them.
        // Every stream in this block shares the same error handler, onError.
        val filteredEvents: l = Z2.g_2.v(fi.d_2(orderEvents, Filters(4), 5))
        val mappedEvents: l = Z2.g_2.v(H_2(filteredEvents, Mappers(4), 3))
        val onError = Xh.f_2.e
        val eventsObserver = i_2(TripCallback(this, 1), onError)
        mappedEvents.d(eventsObserver)

        // Driver arrivals go straight to TripCallback kind 5 with no filter or mapper step.
        val driverArrivals: l = model.driverArrivals
        val arrivalsObserver = i_2(TripCallback(this, 5), onError)
        driverArrivals.d(arrivalsObserver)

        val tipsUpdates = model.tipsUpdates
        // Tips updates pass OrderMappers(23), then a check by TripCallback kind 6, before kind 7
        // handles them.
        val mappedTips: l = Z2.g_2.v(H_2(tipsUpdates, OrderMappers(23), 3))
        val filteredTips: l = Z2.g_2.v(fi.d_2(mappedTips, TripCallback(this, 6), 5))
        val tipsObserver = i_2(TripCallback(this, 7), onError)
        filteredTips.d(tipsObserver)

        val positions: l = model.carState.positions
        // Car positions do not pass through the presenter: MapCallback kind 7 hands them to
        // mapController.
        val positionsObserver = i_2(MapCallback(mapController, 7), onError)
        positions.d(positionsObserver)

        val paymentUpdates: l = model.paymentUpdates
        val paymentsObserver = i_2(TripCallback(this, 8), onError)
        paymentUpdates.d(paymentsObserver)

        val cardsState = (cardsHolder.repository as CardsStore).state
        // Both the added and the removed card streams feed TripCallback kind 9, so adding and
        // removing a card reach the same handler.
        val cardChanges: l = l.w(cardsState.added, cardsState.removed)
        val cardsObserver = i_2(TripCallback(this, 9), onError)
        cardChanges.d(cardsObserver)

        val payments = orderPayments
        val orderId = order.details().orderId
        // computeIfAbsent creates a status subject with SubjectFactory(12) only when the map has
        // none for this orderId. Presenters for the same order therefore share one subject.
        val orderStatusUpdates: l = ((payments.store as OrderStatusStore).provider.get() as OrderStatusState)
            .subjectsByOrder.computeIfAbsent(orderId, SubjectFactory(12)) as o_2
        val statusObserver = i_2(TripCallback(this, 10), onError)
        orderStatusUpdates.d(statusObserver)

        val transferUpdates = model.transferUpdates
        // Transfer updates feed two separate chains. This one passes TripCallback kind 13,
        // OrderFilters(23) and StatusFunctions(23) before kind 18. The next one passes kind 19
        // before kind 20.
        val checkedTransfers: l = Z2.g_2.v(fi.d_2(transferUpdates, TripCallback(this, 13), 5))
        val transferStates: l = Z2.g_2.v(fi.d_2(checkedTransfers, OrderFilters(23), 5)).k(StatusFunctions(23))
        val transferStatesObserver = i_2(TripCallback(this, 18), onError)
        transferStates.d(transferStatesObserver)

        val otherTransfers: l = Z2.g_2.v(fi.d_2(transferUpdates, TripCallback(this, 19), 5))
        val otherTransfersObserver = i_2(TripCallback(this, 20), onError)
        otherTransfers.d(otherTransfersObserver)

        val routeUpdates = model.routeUpdates
        // Route updates pass a check by TripCallback kind 21 before kind 22 handles them.
        val checkedRoutes: l = Z2.g_2.v(fi.d_2(routeUpdates, TripCallback(this, 21), 5))
        val routesObserver = i_2(TripCallback(this, 22), onError)
        checkedRoutes.d(routesObserver)

        // The presenter's own orderUpdates pass OrderMappers(22), then OrderFlatMapper kind 16
        // with the trip model and Int.MAX_VALUE as its second argument, before reaching
        // TripCallback kind 2.
        val orderChanges: l = Z2.g_2.v(fi.d_2(orderUpdates, OrderMappers(22), 5)).F()
            .r(OrderFlatMapper(16, this, model), Int.MAX_VALUE)
        val orderChangesObserver = i_2(TripCallback(this, 2), onError)
        orderChanges.d(orderChangesObserver)

        // A second chain from orderUpdates: OrderFilters(22), then TripCallback kind 3, then
        // StatusFunctions(22), then kind 4.
        val distinctOrders: l = Z2.g_2.v(fi.d_2(orderUpdates, OrderFilters(22), 5)).F()
        val mappedOrders: l = Z2.g_2.v(H_2(distinctOrders, TripCallback(this, 3), 2))
        val orderStates: l = Z2.g_2.v(fi.d_2(mappedOrders, StatusFunctions(22), 5))
        val orderStatesObserver = i_2(TripCallback(this, 4), onError)
        orderStates.d(orderStatesObserver)

        // All thirteen disposables made in this block go into one container: the twelve observers
        // and the sync.
        disposables.d(
            syncDisposable, eventsObserver, arrivalsObserver, tipsObserver, positionsObserver,
            paymentsObserver, cardsObserver, statusObserver, transferStatesObserver,
            otherTransfersObserver, routesObserver, orderChangesObserver, orderStatesObserver
        )

        // The first render runs only after every chain above is connected, so its orderUpdates
        // push can already reach the kind 2 and kind 4 chains.
        updateTripState()
        updateTipsInfo()

        // The add-card hint shows only when no card is stored and the order is paid by card. With
        // any stored card it is false whatever the payment method; for example, no cards and a
        // card payment give true.
        val showAddCardInfo = if ((cardsHolder.repository as CardsStore).state.cards.values.isEmpty())
            OrderChecks.isCardPayment(order.paymentMethod())
        else false
        sendCommand(TripViewCommand.SHOW_ADD_CARD_INFO, showAddCardInfo)

        // Runs after the first render, so the SOS list is built from the same order that render
        // used.
        updateSosButton()
    }

    /**
     * super.destroy runs first. Then the search timeout is removed from the main handler only when
     * its flag says it is posted, the coupon and tips requests are disposed, and the panel and map
     * are torn down.
     */
    override fun destroy() {
        super.destroy()
        val handler = services.mainHandler()
        val task = searchTimeout
        if (task.scheduled) {
            handler.removeCallbacks(task)
        }
        OrderHelpers.dispose(couponDisposable)
        OrderHelpers.dispose(tipsDisposable)
        panel.destroy()
        mapController.destroy()
    }

    /** The trip's map, as its camera presenter and location button bind it (the device's location: the session's draft route, as the processor publishes it). */
    @JvmField
    val mapHost = app.host.ScreenHost { Optional.ofNullable(sessionState.orderDraft.route.value) }

    /** The trip screen attached: its map fragment gets the trip's route (TripHost.onRouteChanged), drawn once the map is ready, and goes to the map host. */
    override fun onAttach() {
        (controllerInteractor.viewHolder.view as app.trip2.TripHost).onRouteChanged(app.route.model.TripCallback { routePresenter.attach(it); mapHost.setValueAndNotify(it) })
    }

    /** The trip screen went away: the route leaves its map. */
    override fun onDetach() {
        // The counterpart of onAttach, which attached the route handed over by the trip host.
        routePresenter.detach()
    }

    /** Builds the trip screen's view presenter (its delegate) and takes the trip's dependencies (inject), as the controller starts. */
    override fun bindViewModel(component: app.locale2.AppComponent) {
        // The view presenter gets the session's service bundle, this presenter's handler, a
        // context holder and the in-app mapper. It becomes delegate before inject runs.
        val view = app.trip2.TripPresenter(component.session.serviceBundle, handler, app.phone2.ContextHolder(component.settings.context))
        view.mapState = component.inAppMapper.get() as app.inapp.InAppMapper
        delegate = view
        // Built from the session's preference store on each bind, before inject.
        reviewPrompter = app.review.ReviewPrompter(component.session.preferences().store)
        // The apply block sets couponsRepo and both apiClientProvider fields before inject is
        // called, and inject reads them. This argument therefore has to be fully configured first.
        inject(TripComponent(this, component.navigation.context()).apply {
            // The order's coupon is looked up among the session's coupons (its data source, the payment component's).
            couponsRepo = CouponsRepository(scope.dispatcher.orderContainer.wrappers, (component.session.dataSource as app.payment4.PaymentComponent).coupons)
            // The trip's requests (tips, the order's share link) go through the session's router.
            apiClientProvider = java.util.function.Supplier { ApiClient(component.routerProvider.get() as app.locale2.MessageRouter) }
            // The trip module's provider delegates to the component's supplier. Each get builds a
            // new ApiClient over the router provider's current value.
            tripModule.apiClientProvider = dagger.internal.Provider { apiClientProvider.get() }
        })
    }

    /**
     * Builds the trip screen and every lateinit collaborator from the component. The dispatcher,
     * handler, navigator, dialogs and scheduler each pass through a_2.c before use.
     */
    override fun inject(component: TripComponent) {
        val appComponent = component.app
        val dispatcher = appComponent.eventDispatcher()
        a_2.c(dispatcher)
        val handler = appComponent.handlerProvider.get() as MainHandler
        a_2.c(handler)
        val navigator = appComponent.navigatorProvider.get() as Navigator
        a_2.c(navigator)
        // screen becomes a TripScreen over the dispatcher, main handler and navigator, and the
        // order store is set on it afterwards.
        val tripScreen = TripScreen(dispatcher, handler, navigator)
        tripScreen.orderStore = component.orderStoreProvider.get() as OrderStore
        screen = tripScreen
        val module = component.tripModule
        // tripModule.apiClientProvider is the provider that bindViewModel sets in its apply block.
        // Both providers are cast to dagger's Provider before get is called.
        val detailsApi = (module.detailsApiProvider as dagger.internal.Provider<*>).get() as OrderDetailsApi
        val apiClient = (module.apiClientProvider as dagger.internal.Provider<*>).get() as ApiClient
        val clientMapper = Xh.a_2(apiClient, 21)
        // The details use case wraps the API, and a mapper over the client, in a Payload. The
        // details branch of onEvent unpacks that Payload again.
        val detailsPayload = Payload(1, detailsApi, clientMapper)
        tripDetailsUseCase = TripDetailsUseCase(detailsPayload, 21)
        couponsRepository = component.couponsRepository()
        // A separate get from the one above, so with bindViewModel's supplier the tips API gets
        // its own ApiClient.
        val tipsClient = component.apiClientProvider.get() as ApiClient
        val tipsApi = TipsApi(tipsClient)
        val tipsHolder = RepositoryHolder(tipsApi, 20)
        tipsService = TipsService(tipsHolder, 6)
        val cardsModule = component.cardsModule
        cardsHolder = cardsModule.cardsHolder()
        orderPayments = cardsModule.orderPayments()
        tipsOptions = component.tipsOptions()
        val dialogs = component.dialogsComponent.tripDialogs()
        a_2.c(dialogs)
        tripDialogs = dialogs
        feedbackRepository = module.feedbackRepository()
        val paymentsModule = component.paymentsProvider.get() as PaymentsModule
        val scheduler: s_2 = component.app.mainScheduler()
        a_2.c(scheduler)
        // paymentSync is set last, and the constructor reads it, so all of inject must finish
        // before that read.
        paymentSync = PaymentSync(paymentsModule, scheduler)
    }

    /**
     * Opens the cancellation reasons dialog for the current order with OrderDialogFactory kind 9
     * and result handler 11. Its result passes Mappers(15) before TripCallback kind 15, and
     * ErrorCallback kind 29 gets the failures. The subscription is kept in disposables.
     */
    fun showCancellationReasons() {
        val dialogs = tripDialogs
        val currentOrder = order
        val dialogFactory = OrderDialogFactory(dialogs, currentOrder, 9)
        val resultHandler = DialogResultHandler(dialogs, 11)
        val result = dialogs.screens.open(this, dialogFactory, resultHandler)
        val mapped = Z2.g_2.u(v_2(result, Mappers(15), 1))
        val callback = TripCallback(this, 15)
        val reporter = errorReporter
        disposables.d(mapped.o(callback, ErrorCallback(reporter, 29), Xh.f_2.c))
    }

    /**
     * Rebuilds the SOS list from scratch on each call, adding the company's sosPhone first and
     * then the config's, skipping nulls. The button shows when the list is not empty. For example,
     * two numbers make the SOS action open a choice dialog, while one makes it dial directly.
     */
    fun updateSosButton() {
        val company = order.company()
        // The trip model's config is cast to AppConfig and read as EmergencyContacts to get its
        // sosPhone.
        val contacts: EmergencyContacts = tripModel().config as AppConfig
        val numbers = sosNumbers.numbers
        numbers.clear()
        if (company != null) {
            val sosPhone = company.sosPhone
            if (sosPhone != null) {
                numbers.add(sosPhone)
            }
        }
        val configSosPhone = contacts.sosPhone
        if (configSosPhone != null) {
            numbers.add(configSosPhone)
        }
        val showSosButton = !sosNumbers.numbers.isEmpty()
        sendCommand(TripViewCommand.SHOW_SOS_BUTTON, showSosButton)
    }

    /**
     * Main redraw for the current order; updateTripInfo is its alias. The steps run in a fixed
     * order: car marker, trip status, view commands, coupon lookup, operations, waypoint markers,
     * route visibility, the orderUpdates push, waiting timer, search timeout.
     */
    fun updateTripState() {
        val driverLocation: Location? = order.driver?.position?.location
        val map = mapController
        // A null driver or position gives the car marker a null location, but the marker is still
        // made visible below.
        map.driverLocation = driverLocation
        val carMarker = map.carMarker
        carMarker.setLocation(driverLocation)
        // The visible flag is set on the marker, and on its map view only when it has a binding.
        if (!carMarker.visible) {
            carMarker.visible = true
            val binding = carMarker.binding
            if (binding != null) {
                (binding.view as MapObjectView).setVisible(true)
            }
        }
        map.refresh(true)
        // The car icon changes only when the driver's vehicle reports a class; otherwise the
        // previous overlay stays.
        val carClass = order.driver?.vehicle()?.model?.carClass
        if (carClass != null) {
            val icon = CarIcons.iconFor(carClass)
            map.carMarker.setOverlay(ResourceIcon(icon))
        }
        updateTripStatus()

        val waypoints = order.details().request?.waypoints
        // Index of the last waypoint, or -1 with no request. For example, a request with three
        // waypoints gives 2.
        val lastIndex = (order.details().request?.count() ?: 0) - 1
        // The time since the order entered STARTED, sent to the view together with the waypoints.
        val waitingTime: Long? = order.durationSince(order.statusTime(OrderStatus.STARTED, false))
        val waypointsInfo = WaypointsInfo(waypoints, lastIndex, waitingTime)
        sendCommand(TripViewCommand.SET_WAYPOINTS_INFO, waypointsInfo)

        val driver = order.driver
        sendCommand(TripViewCommand.SET_DRIVER_INFO, driver)

        val enableCalls = driver != null && OrderChecks.isCallable(driver.phone())
        sendCommand(TripViewCommand.ENABLE_CALLS, enableCalls)

        val details = order.details()
        // && binds tighter than ||, so messaging is on when chat is enabled, or when the driver
        // has a callable phone even with chat off.
        val enableMessages = details != null && details.chatEnabled ||
            driver != null && OrderChecks.isCallable(driver.phone())
        sendCommand(TripViewCommand.ENABLE_MESSAGES, enableMessages)

        val companyName = order.company()?.name
        sendCommand(TripViewCommand.SET_COMPANY_NAME, companyName)

        // Any earlier lookup is disposed first. Without an active order id the stored coupon is
        // dropped; otherwise the repository's answer goes to TripCallback kind 17.
        OrderHelpers.dispose(couponDisposable)
        val activeOrderId = order.activeOrderId()
        if (activeOrderId == null) {
            if (coupon != null) {
                coupon = null
                updateTripOperations()
            }
        } else {
            couponDisposable = couponsRepository.findCoupon(activeOrderId)
                .o(TripCallback(this, 17), Xh.f_2.e, Xh.f_2.c) as di.d_2
        }
        // Runs after the new lookup starts, so the coupon items depend on the new
        // couponDisposable. When the coupon was cleared just above, the list is built twice.
        updateTripOperations()

        // Rebuild the waypoint markers for the current order
        val currentOrder = order
        map.order = currentOrder
        val views = map.views
        val markers = map.waypointMarkers
        // While the order is TRANSFERRING, the map's focus is cleared before the markers are
        // rebuilt.
        if (currentOrder.status() == OrderStatus.TRANSFERRING) {
            map.focusOn(null)
        }
        val markersCount = markers.size
        // All old waypoint markers are removed and the selection reset to -1, so markers do not
        // pile up across redraws.
        for (i in 0 until markersCount) {
            markers[i].remove()
        }
        markers.clear()
        map.selectedIndex = -1
        if (map.order.status() != OrderStatus.TRANSFERRING) {
            // Outside TRANSFERRING only the pickup point is marked, with no label. No pickup
            // location means no marker.
            val pickupLocation = map.order.pickup()?.location
            if (pickupLocation != null) {
                val mapPoint = Points.toMapPoint(pickupLocation)
                val marker: MapMarker = WaypointMarker("PICKUP_WAYPOINT", mapPoint, 0)
                markers.add(marker)
                marker.setOverlay(null)
                if (!marker.visible) {
                    marker.visible = true
                    val binding = marker.binding
                    if (binding != null) {
                        (binding.view as MapObjectView).setVisible(true)
                    }
                }
                map.addMarker(marker)
            }
        } else {
            // While TRANSFERRING, the route points from index 1 onwards get markers. A null point
            // is skipped but still uses up its index.
            val points = map.order.routePoints()
            if (points != null) {
                val size = points.size
                for (i in 1 until size) {
                    val point = points[i]
                    if (point != null) {
                        // With four points, indices 1 and 2 become STOP_WAYPOINT labelled "1" and
                        // "2", and index 3 becomes DROPOFF_WAYPOINT without a label. With three
                        // points, index 1 becomes STOP_WAYPOINT_SINGLE labelled "1".
                        val name = if (i == 0) "PICKUP_WAYPOINT"
                        else if (i == size - 1) "DROPOFF_WAYPOINT"
                        else if (i == 1 && size == 3) "STOP_WAYPOINT_SINGLE" else "STOP_WAYPOINT"
                        val label = if (i != 0 && i != size - 1) {
                            TextLabel(i.toString())
                        } else {
                            null
                        }
                        val mapPoint = Points.toMapPoint(point)
                        val marker: MapMarker = WaypointMarker(name, mapPoint, 0)
                        markers.add(marker)
                        marker.setOverlay(label)
                        if (!marker.visible) {
                            marker.visible = true
                            val binding = marker.binding
                            if (binding != null) {
                                (binding.view as MapObjectView).setVisible(true)
                            }
                        }
                        map.addMarker(marker)
                    }
                }
            }
        }
        // The camera is fitted to the new markers before the second refresh.
        map.fitBounds()
        map.refresh(true)

        val status = currentOrder.status()
        val searching = StatusGroups.SEARCHING.contains(status)
        val showRoute = !searching
        // The route is hidden while the status is in SEARCHING. Visibility is posted every time,
        // but the camera mode is posted only when routeShown flips, and it is INVISIBLE while
        // searching.
        views.routeVisibility.post(showRoute)
        if (map.routeShown != showRoute) {
            map.routeShown = showRoute
            val padding = map.padding
            val cameraMode = if (!searching) map.cameraModeFor(padding) else CameraMode.INVISIBLE
            views.cameraMode.post(cameraMode)
        }

        // Feeds the constructor's two orderUpdates chains with the current order.
        orderUpdates.onNext(order)
        updateWaitingTimer()

        // Schedule the search timeout relative to the time the order was started
        if (order.status() == OrderStatus.STARTED) {
            val task = searchTimeout
            if (!task.scheduled) {
                val startedAt = order.startedAt()
                val timeoutOrder = order
                val timeout: Optional<Long> = Optional.ofNullable(timeoutOrder.details().features.searchTimeout?.millis)
                if (startedAt != null && timeout.isPresent) {
                    val offset = startedAt - System.currentTimeMillis()
                    val delay = timeout.get() + offset
                    task.scheduled = true
                    services.mainHandler().postDelayed(task, delay)
                }
            }
        }
    }

    /**
     * Maps the status to a stage, checked in this order: any SEARCHING status,
     * CANCELLED_SEARCH_EXCEEDED, ARRIVED, an ACTIVE status, a TRANSFER status, REVIEW_SUMMARY. Any
     * other status gives null, which sends no command and leaves rideState unchanged.
     */
    fun updateTripStatus() {
        val status = order.status()
        val searching = StatusGroups.SEARCHING.contains(status)
        val search = TripStage.SEARCH
        val tripStage: TripStage? = if (searching) {
            search
        } else if (status == OrderStatus.CANCELLED_SEARCH_EXCEEDED) {
            TripStage.CANCELLED
        } else if (status == OrderStatus.ARRIVED) {
            TripStage.ARRIVED
        } else if (StatusGroups.ACTIVE.contains(status)) {
            // An active order whose previous order has an id and is not completed shows
            // COMPLETING_PREVIOUS_ORDER instead of STARTED.
            val previousOrder = order.details().previousOrder
            if (previousOrder != null && previousOrder.orderId != null && !previousOrder.completed) {
                TripStage.COMPLETING_PREVIOUS_ORDER
            } else {
                TripStage.STARTED
            }
        } else if (StatusGroups.TRANSFER.contains(status)) {
            TripStage.TRANSFERRING
        } else if (status == OrderStatus.REVIEW_SUMMARY) {
            TripStage.REVIEW_SUMMARY
        } else {
            null
        }
        if (tripStage != null) {
            sendCommand(TripViewCommand.SET_TRIP_STATE, tripStage)
            // rideState keeps the last stage sent, so readers of TripStageState see the same stage
            // as the view.
            rideState.stage = tripStage
        }
        val map = mapController
        if (tripStage == search) {
            val request = order.details().request
            // The search overlay is centred on the request's first waypoint, or on null when the
            // request has none.
            val firstLocation = (if (request != null && request.count() > 0) request.waypointAt(0) else null)?.location
            val overlay = map.searchOverlay
            overlay.center = firstLocation
            // update() runs only when the visibility flips. An overlay that is already showing
            // gets its new centre without an update call here.
            if (!overlay.visible) {
                overlay.visible = true
                overlay.update()
                return
            }
        } else {
            val overlay = map.searchOverlay
            if (overlay.visible) {
                overlay.visible = false
                overlay.update()
            }
        }
    }

    /**
     * STARTED starts the timer at startedAt. TRANSFERRING with a transferStartedAt starts it at
     * that time plus the time since the transfer status. Every other status, ARRIVED included,
     * stops it: the pending tick is removed, mode becomes 0, startTime becomes null and the timer
     * refreshes.
     */
    fun updateWaitingTimer() {
        val status = order.status()
        val started = OrderStatus.STARTED
        val timer = waitingTimer
        if (status == started) {
            timer.start(order.startedAt())
            return
        }
        if (status == OrderStatus.ARRIVED) {
            if (timer.scheduled) {
                timer.handler.removeCallbacks(timer.tickTask)
                timer.scheduled = false
            }
            timer.mode = 0
            timer.startTime = null
            timer.refresh()
            return
        }
        val transferring = OrderStatus.TRANSFERRING
        if (status == transferring) {
            val transferStart = transferStartedAt
            if (transferStart != null) {
                val currentOrder = order
                // For example, a transferStartedAt of 1000 and a duration of 500 since
                // TRANSFERRING start the timer at 1500.
                val waitingTime: Long = currentOrder.durationSince(currentOrder.statusTime(transferring, true))
                timer.start(transferStart + waitingTime)
                return
            }
            if (timer.scheduled) {
                timer.handler.removeCallbacks(timer.tickTask)
                timer.scheduled = false
            }
            timer.mode = 0
            timer.startTime = null
            timer.refresh()
            return
        }
        if (timer.scheduled) {
            timer.handler.removeCallbacks(timer.tickTask)
            timer.scheduled = false
        }
        timer.mode = 0
        timer.startTime = null
        timer.refresh()
    }

    /**
     * Tips are offered only when the features enable them, a request exists, its tip payment types
     * (empty when null) include CREDIT_CARD and at least one card is stored. The view gets
     * availability, current amount, amount options and the editing flag in one TipsInfo.
     */
    fun updateTipsInfo() {
        val features = order.details().features
        val request = order.details().request
        val tipsAvailable: Boolean
        if (features != null && features.tipsEnabled && request != null) {
            val types = request.tipPaymentTypes
            tipsAvailable = Uh.a_2.v(types ?: ArrayList<PaymentType>()).contains(PaymentType.CREDIT_CARD) &&
                !(cardsHolder.repository as CardsStore).state.cards.values.isEmpty()
        } else {
            tipsAvailable = false
        }
        val tipsAmount = order.tipsAmount()
        val amounts = TipsOptions.amounts
        val editing = tipsEditing
        val tipsInfo = TipsInfo(tipsAvailable, tipsAmount, amounts, editing)
        sendCommand(TripViewCommand.SET_TIPS_INFO, tipsInfo)
    }

    /**
     * Builds the list in a fixed order: a coupon item (only under the couponDisposable condition,
     * and not when CORPORATE_ACCOUNT payment is allowed), then SHARE_ORDER and SHOW_TRIP_DETAILS,
     * then CANCEL_TRIP for an ACTIVE order. For example, an active order with no coupon gives
     * USE_COUPON, SHARE_ORDER, SHOW_TRIP_DETAILS and CANCEL_TRIP.
     */
    fun updateTripOperations() {
        val operations = ArrayList<OperationItem>()
        val couponSubscription = couponDisposable
        if (couponSubscription == null || couponSubscription.a()) {
            val paymentTypes = order.details().request?.paymentTypes
            if (!(paymentTypes ?: ArrayList<PaymentType>()).contains(PaymentType.CORPORATE_ACCOUNT)) {
                val currentCoupon = coupon
                val operation = if (currentCoupon != null) TripOperation.CHANGE_COUPON else TripOperation.USE_COUPON
                operations.add(OperationItem(operation, currentCoupon))
            }
        }
        operations.add(OperationItem(TripOperation.SHARE_ORDER, null))
        operations.add(OperationItem(TripOperation.SHOW_TRIP_DETAILS, null))
        val status = order.status()
        if (StatusGroups.ACTIVE.contains(status)) {
            operations.add(OperationItem(TripOperation.CANCEL_TRIP, null))
        }
        sendCommand(TripViewCommand.SHOW_TRIP_OPERATIONS, operations)
    }

    /**
     * Right to left when the base's rightToLeft flag is set; otherwise the base's default
     * direction.
     */
    override fun transitionDirection(): TransitionDirection {
        if (rightToLeft) {
            return TransitionDirection.RIGHT_TO_LEFT
        }
        return defaultDirection
    }

    /**
     * Casts the event to TripActionMenuEvent and dispatches on its TripActionMenu ordinal, so the
     * case numbers follow that enum's declaration order, and reordering its constants changes
     * which branch runs. Ordinals outside 0 to 12 do nothing.
     */
    override fun onEvent(event: UiEvent) {
        val onError = Xh.f_2.e
        val actionEvent = event as TripActionEvent
        val type = actionEvent.type
        val payload = actionEvent.payload
        val ordinal = (type as TripAction).ordinal
        val cancelConfirmation = TripViewCommand.SHOW_CANCELLATION_CONFIRMATION
        val disposables = this.disposables
        val caller = phoneCaller
        when (ordinal) {
            // The driver is called only when the phone passes OrderChecks.isCallable.
            0 -> {
                Analytics.track("Order_Call")
                val phone = order.driver.phone()
                if (OrderChecks.isCallable(phone)) {
                    caller.call(phone)
                }
            }
            // Chat opens when the order enables it. Otherwise an SMS goes to the driver's number
            // in international form; a missing international form is logged, and a null parse
            // result does nothing.
            1 -> {
                val details = order.details()
                if (details != null && details.chatEnabled) {
                    Analytics.track("Chat_IconTap")
                    val dialogs = tripDialogs
                    val currentOrder = order
                    disposables.d(
                        dialogs.showDialog(this, OrderDialogFactory(dialogs, currentOrder, 6), DialogResultHandler(dialogs, 7)).k()
                    )
                    return
                }
                Analytics.track("Order_SMS")
                val number = caller.parse(order.driver.phone())
                if (number != null) {
                    val international = number.international()
                    if (international != null) {
                        caller.sendSms(international)
                    } else {
                        caller.logger.warn("International number is null for the phone: " + number.toString())
                    }
                    return
                }
            }
            // Opens the tips picker: the flag is raised and the tips info is sent again.
            2 -> {
                Analytics.track("Trip_TipsChange")
                tipsEditing = true
                updateTipsInfo()
                return
            }
            // The payload is the chosen amount as a Double. The previous tips request is disposed
            // and progress shown. changeTips is called only when the amount differs from
            // order.tipsAmount(). OrderActionCallback kind 0, ErrorCallback kind 28 and
            // TripCallback kind 11 are chained onto the request.
            3 -> {
                tipsEditing = false
                val amount = payload as Double
                OrderHelpers.dispose(tipsDisposable)
                sendCommand(TripViewCommand.SHOW_PROCESSING_PROGRESS, true)
                val service = tipsService
                val currentOrder = order
                val tipsRequest: Sh.a_2 = if (amount != currentOrder.tipsAmount()) {
                    ((service.repositoryHolder as RepositoryHolder).repository as TipsApi)
                        .changeTips(currentOrder.details().orderId, currentOrder.activeOrderId(), amount)
                } else {
                    Z2.g_2.t(bi.j_2.a)
                }
                val onComplete = OrderActionCallback(this, 0)
                val withCompletion = Z2.g_2.t(bi.i_2(tipsRequest, onComplete, 0))
                val reporter = errorReporter
                val withHandlers = withCompletion.i(ErrorCallback(reporter, 28)).i(TripCallback(this, 11))
                val predicate = Xh.f_2.f
                tipsDisposable = Z2.g_2.t(bi.a_2(3, withHandlers, predicate)).k() as Wh.a_2
                Analytics.track("Trip_TipsChangeAmountSelect", AmountParams(1, amount))
                return
            }
            // Opens the order's payload dialog, and its result goes to TripCallback kind 0.
            4 -> {
                val dialogs = tripDialogs
                val orderPayload = OrderHelpers.orderPayload(order)
                val dialogFactory = PayloadDialogFactory(dialogs, orderPayload, 1)
                val resultHandler = DialogResultHandler(dialogs, 4)
                disposables.d(dialogs.screens.open(this, dialogFactory, resultHandler).o(TripCallback(this, 0), onError, Xh.f_2.c))
                return
            }
            // The payload is a TripOperation, dispatched by its ordinal in the same way. Ordinals
            // outside 0 to 4 do nothing.
            5 -> {
                val operationOrdinal = (payload as TripOperation).ordinal
                when (operationOrdinal) {
                    // Opens dialog kind 19. Its result passes Filters(16) before TripCallback kind
                    // 16.
                    0 -> {
                        val dialogs = tripDialogs
                        val dialogFactory = DialogFactory(dialogs, 19)
                        val resultHandler = DialogResultHandler(dialogs, 17)
                        val result = dialogs.screens.open(this, dialogFactory, resultHandler)
                        val filtered = Z2.g_2.u(Zh.b_2(result, Filters(16), 0))
                        val callback = TripCallback(this, 16)
                        disposables.d(Z2.g_2.t(bi.a_2(5, filtered, callback)).k())
                        return
                    }
                    // Opens order dialog kind 8 with result handler 10 and keeps it in
                    // disposables.
                    1 -> {
                        val dialogs = tripDialogs
                        val currentOrder = order
                        disposables.d(
                            dialogs.showDialog(this, OrderDialogFactory(dialogs, currentOrder, 8), DialogResultHandler(dialogs, 10)).k()
                        )
                        return
                    }
                    // Opens order dialog kind 12. Its observer gets OrderActionCallback kind 3 and
                    // the shared error handler.
                    2 -> {
                        val dialogs = tripDialogs
                        val currentOrder = order
                        val dialog: Sh.a_2 = dialogs.showDialog(
                            this, OrderDialogFactory(dialogs, currentOrder, 12), DialogResultHandler(dialogs, 18)
                        )
                        val onComplete = OrderActionCallback(this, 3)
                        val observer = ai.f_2(0, onError, onComplete)
                        dialog.l(observer)
                        disposables.d(observer)
                        return
                    }
                    // Loads the order's details with an ApiCall on the details API for the order
                    // id, joined with a DeferredCall on the same payload and id. TripCallback kind
                    // 12, OrderActionCallback kind 1 and TripCallback kind 14 are attached in that
                    // order.
                    3 -> {
                        val useCase = tripDetailsUseCase
                        val orderId = order.details().orderId
                        val detailsPayload = useCase.source as Payload
                        val detailsApi = detailsPayload.value as OrderDetailsApi
                        val apiCall = ApiCall(2, detailsApi, orderId)
                        val cached: Sh.g_2 = Z2.g_2.u(w_2(apiCall))
                        val fallback = DeferredCall(2, detailsPayload, orderId)
                        val details: Sh.t_2 = cached.s(Z2.g_2.x(gi.d_2(fallback, 0)))
                        val onSubscribe = TripCallback(this, 12)
                        val withSubscribe: Sh.t_2 = Z2.g_2.x(gi.e_2(details, onSubscribe, 2))
                        val onFinally = OrderActionCallback(this, 1)
                        val withFinally: Sh.t_2 = Z2.g_2.x(gi.g_2(withSubscribe, onFinally, 2))
                        val onSuccess = TripCallback(this, 14)
                        val observer = ai.f_2(1, onSuccess as Vh.f_2, onError as Vh.f_2)
                        withFinally.h(observer)
                        disposables.d(observer)
                        return
                    }
                    // Before ARRIVED, cancelling asks for confirmation; once ARRIVED, it goes
                    // straight to the cancellation reasons.
                    4 -> {
                        if (order.status() != OrderStatus.ARRIVED) {
                            sendSignal(cancelConfirmation)
                            return
                        }
                        showCancellationReasons()
                        return
                    }
                }
            }
            // Action 6 always asks for confirmation, and action 7 always opens the reasons,
            // whatever the status.
            6 -> {
                sendSignal(cancelConfirmation)
                return
            }
            7 -> {
                showCancellationReasons()
                return
            }
            // One number is dialled at once. Two or more open a choice between only the first two,
            // company number first when present. With none, nothing is dialled, but Trip_SOS is
            // tracked in every case.
            8 -> {
                val numbers = sosNumbers.numbers
                if (numbers.size == 1) {
                    caller.call(numbers[0])
                    Analytics.track("Trip_SOSCalled", DeliveryParams(Delivery.INSTANTLY, 13))
                } else if (numbers.size > 1) {
                    val dialogs = tripDialogs
                    val firstNumber = numbers[0]
                    val secondNumber = numbers[1]
                    disposables.d(
                        dialogs.showDialog(
                            this, PhoneChoiceDialogFactory(dialogs, firstNumber, secondNumber, 1), DialogResultHandler(dialogs, 5)
                        ).k()
                    )
                }
                Analytics.track("Trip_SOS", StateParams("active", 1))
                return
            }
            // Leaves the screen with whatever pendingTarget is already set.
            9 -> {
                finish()
                return
            }
            // orderToRecreate and pendingTarget are both set before finish runs.
            10 -> {
                Analytics.track("DEV_Order_Recreate")
                orderToRecreate = order.details().request
                pendingTarget = NavigationTarget.RECREATE_ORDER
                finish()
                return
            }
            // The pickup is reset on the order itself before finish leaves for PICKUP_LOCATION.
            11 -> {
                val currentOrder = order
                if (currentOrder != null) {
                    currentOrder.resetPickup()
                }
                pendingTarget = NavigationTarget.PICKUP_LOCATION
                finish()
                return
            }
            // Opens the system's app notification settings, with the package name as the extra.
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // activity. IntentLauncher also gets the notification_settings_not_found text.
            12 -> {
                val context = services.appContext().context
                val intent = Intent()
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val title = context.getString(R.string.notification_settings_not_found)
                IntentLauncher.start(context, intent, title)
                return
            }
            else -> {
            }
        }
    }
}

/** The stage a trip screen last showed (null before the first), kept for the screens' tickers. */
class TripStageState {
    /**
     * Written by updateTripStatus whenever it derives a stage, and left unchanged for statuses
     * that map to none.
     */
    @JvmField
    var stage: TripStage? = null

    /**
     * Plain read of stage, null until the first stage is set.
     */
    fun status(): TripStage? = stage
}
