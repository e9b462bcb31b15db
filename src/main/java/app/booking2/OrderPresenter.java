/*
 * Drives the ride-order confirmation screen. bindViewModel takes its collaborators and the view
 * presenter from an AppComponent, and onAttach then subscribes to the shared CreateOrderStream2,
 * sending emissions to WalletEventRouter callbacks while view updates leave as RideFormCommand
 * events through showScreen and showScreenWith. User actions arrive in handleAction as
 * TripEditEvent values and are dispatched by the ordinal of their TripEditAction to address
 * editing, service-class selection, payment and pickup-time screens, or confirmation. Choosing a
 * service class rewrites the selection fields and selectionState, preselects a payment method and
 * refreshes the class list, badge, fee flag and tariff info; confirmation checks the selected
 * payment methods against the route and the saved cards before router.advance(). onAttach reads
 * fields that bindViewModel assigns, so binding has to come first.
 */
package app.booking2;

import app.map.overlay.ActionConsumer;

import app.ride.ui.ServiceSelection;
import app.ride.ui.ServiceClassesInfo;
import app.ride.ui.RideFormCommand;
import app.ride.ui.WaypointsInfo;

import app.dispatch5.SwitchAdapter;

import app.document.DocumentOperation;
import app.document.CrashReportHandler;
import app.document.Preferences;

import app.rx.Completable;
import app.rx.Maybe;
import app.rx.Observable;
import app.rx.Single;

import app.checkout3.WalletEventRouter;
import app.checkout3.WalletStateBinder;
import app.checkout3.HidePresenterTask;
import app.checkout3.DispatchTask;

import scan.ScanController;

import app.callbacks3.MultiFunction;

import app.rx.observable.MappingOperator;
import observables.QuadSource;
import observables.PairFunction;

import app.accounts.AccountStore;
import app.accounts.CardsLoader;
import app.accounts.CorporateAccountLoader;
import app.accounts.RequestHelper;

import app.navigation.order.OrderNavigationBase;

import app.camera.DispatchRunnable;

import app.order.CreateOrderStream2;

import app.maps.DispatchPresenter;

import app.route.Route;
import app.route.RouteItem;

import app.screen3.ScreenPresenter;

import app.presentation.order.OrderScreenState;
import app.presentation.order.ViewFieldMapper;

import app.checkout.flow.ScreenFactory;

import app.callbacks.TaggedCallback;

import app.dispatch8.DispatchingMapper;
import app.dispatch8.DispatchingAction;

import app.dispatch7.TaggedDispatcher;

import app.wrapper.Schedulers;

import app.pipeline.FetchStep;
import app.pipeline.TransportStep;

import app.analytics.IndexParamSetter;
import app.analytics.OrderAnalytics;

import app.util4.GeoUtils;
import app.util4.SimpleEntry;
import app.util4.StringUtils;

import app.locale2.AppComponent;
import app.locale2.LocalizedStrings2;

import app.messages.EntityId;
import app.messages.Fee;
import app.messages.FeeType;
import app.messages.FeeValue;
import app.messages.GeoPoint;
import app.messages.PaymentMethodType;
import app.messages.DistanceUnit;
import app.messages.Money;

import app.api2.ExtendedTariff;
import app.api2.PassengerProfileExtra;
import app.api2.PaymentMethod;
import app.api2.Tariff;
import app.api2.BrandConfig;
import app.api2.VehicleType;

import app.navigation2.RideScreenRouter;
import app.navigation2.Context2;
import app.navigation2.ViewFactory;
import app.navigation2.WalletScreenRouter;
import app.navigation2.NavigationHandler;
import app.navigation2.SlideFactory;
import app.navigation2.DetailFactory;

import app.payment4.TopUpService;
import app.payment4.ComboWorker;
import app.payment4.PhoneNumberResult;

import app.inapp.WalletPaymentService;

import app.flow3.ThreadRepository;

import app.embedded.EndpointManager;

import app.payment5.CardPayment;

import payment4.PaymentMethodInfo;

import app.subjects.BehaviorSubject;
import app.subjects.EventSubject;

import app.disposables.Disposable;
import app.disposables.Disposables;

import operators.ItemConcatOperator;
import operators.ElementPredicate;

import singles.SingleFunctionOperator;
import singles.SingleConsumerOperator;
import singles.SingleActionOperator;

import node.ValueNode;

import app.geocoding.MapRenderer;

import paymentkeys.PaymentKey;

import dispatch.PickupEtaStates;

import wallet.WalletState;

import observers.ConsumerObserver;
import app.observers.ResultObserver;

import app.rx.internal.completable.SupplierWrapper;

import app.places.PlaceResult;
import geo.PlaceResultMapper;

import order.create.AvailabilityMapper;

import ui.colors.RandomizedDelay;

import ui.event.TripEditAction;
import ui.event.TripEditEvent;

import app.pairs.LabeledValue;
import app.context.ScreenContext;

import payment.PaymentUtils;

import app.flow.FlowUtils;

import app.util6.JsonHelper;

import app.passenger.TradeSessionController;

import app.dispatch.ErrorConsumer;

import kh.ErrorHandler;

import app.logging.Logger2;

import app.analytics.Analytics;

import app.background.CallbackAdapter;

import events.Cache;

import executors.BackgroundExecutor;

import window.InputModeConfig;

import anim.TransitionDirection;

import app.trip.state.StatePair;
import serviceclass.StatePairs;

import extractors.IdExtractor;

import filters.ResultCallbackMapper;

import pickuptime.PickupTimeOptions;
import pickuptime.PickupTimeValidator;


import formatting.Formatted;

import app.route.model.MarkerModel;
import mapviews.RouteListView;

import tariffinfo.TariffInfo;


import app.localization.MessageSource;

import app.icons.IconResourceMapper;

import app.presenter3.CardPresenter;

import paymentdi.PaymentComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Members used here but not declared, such as logger, disposables, children, delegate, session,
 * childRegistry, actionFactory and transitionDirection, come from OrderNavigationBase or its
 * ancestors, as do showScreen, showScreenWith, close and getServiceActor.
 */
public final class OrderPresenter extends OrderNavigationBase {
    /**
     * The chosen class; it starts from the stream's location Optional (null when empty), is
     * replaced in selectServiceClass and is the key into highDemandByClass and infoByClass, so a
     * null value finds no entry there.
     */
    public StatePair selectedServiceClass;
    /**
     * Read as SimpleEntry items whose key is a StatePair and whose value is that class's tariff
     * list; handleAction passes the view's index straight into it.
     */
    public List serviceClasses;
    /**
     * Tariffs of the chosen class; selectServiceClass compares their id set with a new entry's to
     * skip a reselection that changes nothing.
     */
    public List selectedServiceItems;
    /**
     * True when the filtered payment methods of the chosen tariffs are not empty; action 8 uses it
     * to open the payment list instead of the pickup flow.
     */
    public boolean hasPaymentMethods;
    /**
     * Set at construction when stream.options already holds payment methods; the next
     * selectServiceClass then skips preselection and clears the flag.
     */
    public boolean awaitingPaymentChange;
    public ErrorHandler orderState;
    /** What the component builds for the order state (createClient): an ApiClient, kept beside the order state field. */
    public app.listener.ApiClient orderStateClient;
    /**
     * Its store is observed in onAttach and each value is bound into selectionState.
     */
    public TopUpService waypointsStore;
    /**
     * Its cardRepository groups give the tariffs of active cards when a credit card is
     * preselected.
     */
    public ComboWorker orderTariffs;
    /**
     * Wraps the corporate account loader; onAttach uses it in a switchMap over the place and
     * pickup-time pair.
     */
    public TaggedDispatcher tariffRepository;
    /**
     * Its target is the ThreadRepository whose cards the credit-card checks and the availability
     * stream read.
     */
    public CallbackAdapter paymentCatalog;
    /**
     * Holds the account store, cards adapter and type priority that payment preselection in
     * selectServiceClass consults.
     */
    public PhoneNumberResult paymentSelector;
    /**
     * Maps each place and pickup-time pair in onAttach before it reaches the WalletEventRouter
     * built with 14.
     */
    public LocalizedStrings2 vehicleClassStore;
    public ConsumerObserver activeSubscription;
    /**
     * Its a method gives the tariffs set as preferred when APPLE_PAY is preselected.
     */
    public com.google.firebase.messaging.p_2 pushHandler;
    public WalletPaymentService orderDataSource;
    /**
     * Navigation entry for the address editor and for the payment, discount, pickup-time and
     * detail screens opened by this presenter.
     */
    public Context2 actionFactory2;
    /**
     * Passed on to the service-class list and to the class detail screen.
     */
    public DistanceUnit userSettings;
    /**
     * When true, updateWaypoints never asks for the add-waypoint hint.
     */
    public boolean hintShown;
    /**
     * Moves the flow on; called after confirmation passes and directly by action 13.
     */
    public final CustomerOrderStep router;
    public final CreateOrderStream2 dependencies;
    /**
     * The stream's driverRegistry taken at construction; its item count decides the dropoff checks
     * and which address slot an action edits.
     */
    public final Route route;
    /**
     * Read once from the session config at construction and passed into each service-class list.
     */
    public final boolean supportsPreorder;

    /**
     * Map view built on the same route and change stream; attached as a child in onAttach and
     * released in onDetach.
     */
    public final DispatchPresenter bottomSheet;
    /** How the screen's window takes the keyboard (set when the screen is made). */
    public InputModeConfig inputMode;

    public final EventSubject disposables2 = new EventSubject();

    /**
     * Per-class entries keyed by StatePair; updateHighDemand reads a ServiceSelection from it and
     * the class list receives the whole map.
     */
    public final HashMap highDemandByClass = new HashMap<>();
    /**
     * Per-class TariffInfo read by updateTariffInfo; a class with no entry shows an empty tariff
     * list.
     */
    public final HashMap infoByClass = new HashMap<>();
    /**
     * Per-class descriptions passed whole into ServiceClassesInfo.
     */
    public final HashMap descriptionsByClass = new HashMap<>();
    /**
     * Built into the address stream in onAttach through a callback; the wallet check in
     * validateAndConfirmPickUp and the class detail screen read from it.
     */
    public final BehaviorSubject addressRelay = BehaviorSubject.create();
    /**
     * Shared selection record: selectServiceClass writes the class, tariffs and tariff-to-company
     * map into it, the user-changes stream binds into it, and the price check reads its methods.
     */
    public final WalletState selectionState = new WalletState(1);

    /**
     * Reads the stream's current location and options, so the starting class and
     * awaitingPaymentChange reflect the stream as it is when the presenter is created.
     */
    public OrderPresenter(CustomerOrderStep router, Cache database, CreateOrderStream2 stream, BackgroundExecutor backgroundExecutor) {
        super(database);
        this.router = router;
        inputMode = new InputModeConfig(16);
        transitionDirection = app.events3.CardScanResult.LEFT_TO_RIGHT;
        dependencies = stream;
        // The summary's commands (RideFormCommand) go to its view as plain events (ScreenPresenter kind 2 reads them).
        actionFactory = new actions.ActionFactory(29);
        // The final field fixes preorder support for this presenter's life; the cast takes the
        // session config as a PassengerProfileExtra.
        supportsPreorder = ((PassengerProfileExtra) getServiceActor().sessionConfig).preorderEnabled;
        route = stream.driverRegistry;
        bottomSheet = new DispatchPresenter(route, stream.changes);
        // An empty Optional leaves no class selected until the user picks one.
        selectedServiceClass = (StatePair) ((Optional) ScanController.requireValue(stream.location)).orElse(null);
        // Non-empty options mean payment methods were already chosen, so the first class selection
        // keeps them.
        awaitingPaymentChange = !((List) ScanController.requireValue(stream.options)).isEmpty();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        bottomSheet.release();
        DispatchRunnable runnable = new DispatchRunnable(this, null, null, 6);
        dependencies.runBatch(runnable);
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        TradeSessionController controller = getServiceActor();
        children.attach(bottomSheet);
        CreateOrderStream2 stream = dependencies;

        // Each subscription below hands values to a WalletEventRouter built with its own number
        // and sends errors to Schedulers.ON_ERROR.
        Observable creating = stream.creating;
        ConsumerObserver c0 = new ConsumerObserver(new WalletEventRouter(this, 9), Schedulers.ON_ERROR);
        creating.subscribe(c0);

        // Changes from the top-up store go straight into selectionState.
        Observable userChanges = waypointsStore.store.observe();
        ConsumerObserver c1 = new ConsumerObserver(new WalletStateBinder(selectionState), Schedulers.ON_ERROR);
        userChanges.subscribe(c1);

        BehaviorSubject pickupTimeSubject = stream.delay.subject;
        // Pickup time is mapped and then passed through distinctUntilChanged, so a repeated time
        // does not emit the combination again.
        Observable pickupTimes = FlowUtils.toObservable(new MappingOperator(pickupTimeSubject, new MultiFunction(1), 3));
        // combineLatest emits once both the place stream and the time stream have a value, then
        // again whenever either changes.
        Observable combined = Observable.combineLatest(stream.creating, pickupTimes.distinctUntilChanged(Schedulers.IDENTITY), new DispatchingMapper(11));
        Observable localized = FlowUtils.toObservable(new MappingOperator(combined, new TaggedCallback(vehicleClassStore, 11), 3));
        ConsumerObserver c2 = new ConsumerObserver(new WalletEventRouter(this, 14), Schedulers.ON_ERROR);
        localized.subscribe(c2);

        BehaviorSubject pickupTimeSubject2 = stream.delay.subject;
        Observable combined2 = Observable.combineLatest(
                stream.creating,
                FlowUtils.toObservable(new MappingOperator(pickupTimeSubject2, new MultiFunction(1), 3)).distinctUntilChanged(Schedulers.IDENTITY),
                new DispatchingMapper(11));
        // switchMap drops the tariff request for an older place and time pair as soon as a newer
        // one arrives, so the router built with 15 receives results for the latest pair.
        Observable tariffs = combined2.switchMap(new TaggedCallback(tariffRepository, 12));
        ConsumerObserver c3 = new ConsumerObserver(new WalletEventRouter(this, 15), Schedulers.ON_ERROR);
        tariffs.subscribe(c3);

        Observable changes = stream.changes;
        ConsumerObserver c4 = new ConsumerObserver(new WalletEventRouter(this, 16), Schedulers.ON_ERROR);
        changes.subscribe(c4);

        Observable scheduled = stream.scheduled.subject;
        ConsumerObserver c5 = new ConsumerObserver(new WalletEventRouter(this, 17), Schedulers.ON_ERROR);
        scheduled.subscribe(c5);

        Observable lazy = (Observable) stream.lazy.get();
        Observable published = (Observable) stream.publisher.output;
        // startWith(Optional.empty()) gives this combination a first value at once, so the
        // three-way combineLatest below can emit before lazy and published have both produced.
        Observable withPublished = Observable.combineLatest(
                lazy,
                FlowUtils.toObservable(new MappingOperator(published, new SwitchAdapter(28), 3)),
                new DocumentOperation(26)).startWith(Optional.empty());
        Observable relayed = FlowUtils.toObservable(new QuadSource(withPublished, new TaggedCallback(addressRelay, 13), Schedulers.EMPTY_CONSUMER, Schedulers.EMPTY_ACTION));
        BehaviorSubject optionsSubject = stream.options.subject;
        // Emits a class list update once relayed, the mapped options and the order-state client
        // each have a value, and again when any of them changes.
        Observable classes = Observable.combineLatest3(
                relayed,
                FlowUtils.toObservable(new MappingOperator(optionsSubject, new DocumentOperation(27), 3)),
                Observable.wrap(orderStateClient.observe()),
                new CrashReportHandler(27));
        ConsumerObserver c6 = new ConsumerObserver(new WalletEventRouter(this, 10), Schedulers.ON_ERROR);
        classes.subscribe(c6);

        // Combines the stream's combined value with the card repository so availability is
        // recomputed when either changes.
        Observable availability = Observable.combineLatest(stream.combined.observable, ((ThreadRepository) paymentCatalog.target).observe(), new AvailabilityMapper(stream, 1));
        ConsumerObserver c7 = new ConsumerObserver(new WalletEventRouter(this, 11), Schedulers.ON_ERROR);
        availability.subscribe(c7);

        Observable delays = stream.delay.subject;
        ConsumerObserver c8 = new ConsumerObserver(new WalletEventRouter(this, 12), Schedulers.ON_ERROR);
        delays.subscribe(c8);

        // All nine subscriptions are held in disposables alongside the presenter's other
        // subscriptions.
        Disposable[] subscriptions = {c0, c1, c2, c3, c4, c5, c6, c7, c8};
        disposables.add(subscriptions);

        // Session flag; without it pickup-time changes do not reach the router built with 13.
        if (((PassengerProfileExtra) controller.sessionConfig).pickupTimeUpdates) {
            BehaviorSubject pickupTimeSubject3 = stream.delay.subject;
            Observable distinctTimes = FlowUtils.toObservable(new MappingOperator(pickupTimeSubject3, new MultiFunction(1), 3))
                    .distinctUntilChanged(Schedulers.IDENTITY)
                    .distinctUntilChanged(Schedulers.IDENTITY);
            ConsumerObserver ref = new ConsumerObserver(new WalletEventRouter(this, 13), Schedulers.ON_ERROR);
            distinctTimes.subscribe(ref);
            disposables.add(ref);
        }

        // Checks the restored pickup time once on attach: when the stream has one and the
        // validator built from the stream's available times rejects it, the view is told the time
        // no longer exists.
        if (JsonHelper.hasPickUpTime(stream)) {
            Long pickupTime = (Long) ScanController.requireValue(stream.delay);
            LinkedList availableTimes = JsonHelper.buildPickUpTimes(stream);
            PickupTimeOptions options = new PickupTimeOptions(stream, availableTimes);
            if (!new PickupTimeValidator(options).isAllowed(pickupTime)) {
                showScreen(RideFormCommand.SHOW_NON_EXISTENT_PICKUP_TIME);
            }
        }
    }

    @Override
    public final void bindViewModel(AppComponent event) {
        ScreenContext context = event.core.screenContext();
        JsonHelper.checkValid(context);
        ScreenPresenter presenter = new ScreenPresenter((app.pairs.ServiceBundle) context, 2);
        MessageSource messageSource = presenter.getMessageSource();

        OrderScreenState orderScreenState = (OrderScreenState) presenter.view;
        // Summary, payment row, dropoff chooser and high-demand badge start hidden, while labels
        // come from the presenter's message source and icons.
        orderScreenState.summaryHandler.setVisible(false);
        CardPresenter navTitle = orderScreenState.baseNavigator;
        IconResourceMapper icons = presenter.icons;
        navTitle.setTitle(icons.resolveIcon("ARROW_LEFT"));
        navTitle.setLabel(presenter.createStrings().getConnection());
        CardPresenter highDemandBadge = orderScreenState.navigator;
        // The badge starts hidden; updateHighDemand later sends SHOW_HIGH_DEMAND with the chosen
        // class's flag.
        highDemandBadge.setVisible(false);
        highDemandBadge.setTitle(icons.resolveIcon("HIGH_DEMAND"));
        orderScreenState.pickupSheet.setValue(messageSource.getShowRoute());
        orderScreenState.paymentHandler.setVisible(false);
        orderScreenState.cancelHandler.setTitle(messageSource.getCancelOrder());
        orderScreenState.cardHandler.setValue(messageSource.getAddCardLabel());
        orderScreenState.storeHandler.setTitle(messageSource.getStoreLabel());
        orderScreenState.stateMachineList.setCallback(new TaggedCallback(presenter, 23));
        orderScreenState.dropoffChooser.setVisible(false);

        presenter.geocoder = (MapRenderer) event.mapRendererProvider.get();
        delegate = presenter;

        // From here the fields used by onAttach and the action handlers are bound:
        // tariffRepository, paymentCatalog, orderTariffs, waypointsStore, paymentSelector,
        // orderStateClient, vehicleClassStore, pushHandler and actionFactory2.
        CardsLoader cardsLoader = (CardsLoader) event.cardsLoaderProvider.get();
        CorporateAccountLoader corporateAccountLoader = (CorporateAccountLoader) event.corporateAccountLoaderProvider.get();
        tariffRepository = new TaggedDispatcher(corporateAccountLoader, 2);
        PaymentComponent payments = event.payments;
        paymentCatalog = payments.createAuthInterceptor();
        orderTariffs = payments.createLoginFlow();
        waypointsStore = event.settings.topUpService();

        Preferences preferences = event.core.preferences();
        JsonHelper.checkValid(preferences);
        AccountStore store = new AccountStore(preferences);
        // A second createAuthInterceptor call feeds the payment selector; paymentCatalog keeps the
        // adapter from the first call.
        CallbackAdapter adapter = payments.createAuthInterceptor();
        paymentSelector = new PhoneNumberResult(store, adapter);
        orderStateClient = event.createClient();
        vehicleClassStore = new LocalizedStrings2(2);
        orderDataSource = event.createWalletPaymentService();
        pushHandler = event.createMessagingRequest();
        Context2 factory2 = event.navigation.createActionFactory();
        JsonHelper.checkValid(factory2);
        actionFactory2 = factory2;
    }

    /**
     * Opens the slide screen for a pickup choice and returns a Completable for it: the worker
     * offered to the screen holds the available tariffs and the place's payment infos, and the
     * screen's result becomes a Maybe, is mapped by a FetchStep and is handed to the
     * WalletEventRouter built with 7. Actions 8 and 12 subscribe to it.
     */
    public final Completable getSelectedPickUp() {
        Context2 factory = this.actionFactory2;
        CreateOrderStream2 deps = dependencies;
        PlaceResult placeResult = JsonHelper.placeResult(deps);
        ArrayList list = JsonHelper.availableTariffs(deps);
        // The StringUtils.ifNull result is written back into placeResult.paymentInfos, so a later
        // call reads the stored list from the place.
        List paymentInfos = placeResult.paymentInfos = (List) StringUtils.ifNull(placeResult.paymentInfos, new PlaceResultMapper(placeResult, 0));
        ComboWorker worker = new ComboWorker(list, paymentInfos);
        SlideFactory slideFactory = new SlideFactory(factory, worker, 0);
        RideScreenRouter rideRouter = new RideScreenRouter(factory, 1);
        Maybe result = factory.router.openForResult(this, slideFactory, rideRouter).asMaybe();
        FetchStep fetch = new FetchStep(14);
        Maybe mappedResult = FlowUtils.toMaybe(new ItemConcatOperator(result, fetch, 0));
        WalletEventRouter onResult = new WalletEventRouter(this, 7);
        return FlowUtils.toCompletable(new SupplierWrapper(5, mappedResult, onResult));
    }

    /**
     * Wallet and corporate account both need at least two route items, wallet confirmation runs as
     * an asynchronous chain, credit card needs a matching card, and anything else advances at
     * once; stops are cleared first on every call.
     */
    public final void validateAndConfirmPickUp() {
        CreateOrderStream2 deps = dependencies;
        // The selected payment methods grouped by type; the checks below look up keys in this map.
        EnumMap map = PaymentUtils.groupByType((List) ScanController.requireValue(deps.options));
        deps.stops.setValue(Collections.EMPTY_LIST);
        boolean hasWallet = map.containsKey(PaymentMethodType.WALLET);
        boolean missingCardTariffs = false;
        Route route = this.route;
        if (hasWallet) {
            // With fewer than two route items the wallet flow is refused and the view asks for a
            // destination.
            if (((ArrayList) route.items).size() < 2) {
                int analyticsState = OrderAnalytics.state;
                Analytics.logEvent("Order_MustAddDropoff");
                showScreen(RideFormCommand.SHOW_ADD_DESTINATION_FOR_WALLET);
                return;
            }
            // Takes the next address value from addressRelay, maps it, binds it into
            // selectionState, keeps the first item the router built with 1 accepts and runs it
            // through routers 2 to 4 and a HidePresenterTask; firstOrError fails the Single if the
            // source ends with no accepted item, and the observer gets routers 5 and 6.
            DispatchingAction action = new DispatchingAction(28);
            BehaviorSubject relay = addressRelay;
            Observable addresses = FlowUtils.toObservable(new PairFunction(relay, action, 5));
            SwitchAdapter adapter = new SwitchAdapter(27);
            Observable mapped = FlowUtils.toObservable(new MappingOperator(addresses, adapter, 3));
            WalletStateBinder binder = new WalletStateBinder(selectionState);
            Observable bound = FlowUtils.toObservable(new MappingOperator(mapped, binder, 3));
            WalletEventRouter filter = new WalletEventRouter(this, 1);
            Single first = FlowUtils.toObservable(new ElementPredicate(bound, filter, 2)).firstOrError();
            WalletEventRouter router2 = new WalletEventRouter(this, 2);
            Single checked = FlowUtils.toSingle(new SingleFunctionOperator(first, router2, 3));
            WalletEventRouter router3 = new WalletEventRouter(this, 3);
            Single validated = FlowUtils.toSingle(new SingleConsumerOperator(checked, router3, 1));
            WalletEventRouter router4 = new WalletEventRouter(this, 4);
            Single next = FlowUtils.toSingle(new SingleFunctionOperator(validated, router4, 2));
            HidePresenterTask hideTask = new HidePresenterTask(this, 0);
            Single done = FlowUtils.toSingle(new SingleActionOperator(next, hideTask, 1));
            WalletEventRouter router5 = new WalletEventRouter(this, 5);
            WalletEventRouter router6 = new WalletEventRouter(this, 6);
            ResultObserver observer = new ResultObserver(1, router5, router6);
            done.subscribe(observer);
            Disposable[] subscriptions = {observer};
            disposables.add(subscriptions);
            // Returns without router.advance(); any further step comes from the callbacks in the
            // chain above.
            return;
        }
        PaymentMethodType corporate = PaymentMethodType.CORPORATE_ACCOUNT;
        // Corporate accounts also need a second route item; the first corporate method is sent
        // along with the command.
        if (map.containsKey(corporate) && ((ArrayList) route.items).size() < 2) {
            int analyticsState = OrderAnalytics.state;
            Analytics.logEvent("Order_MustAddDropoff");
            PaymentMethod method = (PaymentMethod) ((Collection) map.get(corporate)).iterator().next();
            showScreenWith(RideFormCommand.SHOW_ADD_DESTINATION_FOR_CORPORATE_ACCOUNT, method);
            return;
        }
        if (map.containsKey(PaymentMethodType.CREDIT_CARD)) {
            // More than one payment type next to a credit card is logged but does not stop the
            // check.
            int size = map.size();
            Logger2 logger = this.logger;
            if (size > 1) {
                logger.warn("Wrong size of selected payment methods. ".concat(String.valueOf(map)));
            }
            ArrayList availableTariffs = JsonHelper.availableTariffs(deps);
            // With no available tariffs the method logs and returns without advancing or showing
            // anything.
            if (availableTariffs == null || availableTariffs.isEmpty()) {
                logger.warn("Empty available tariffs.");
                return;
            }

            // At least one usable card must serve one of the available tariffs.
            Collection entries = ((ThreadRepository) paymentCatalog.target).cards();
            int etaState = PickupEtaStates.NONE;
            Iterator iter = entries.iterator();
            CardPayment card;
            // Stops at the first card that is not pending and whose details EntityId is among the
            // available tariffs; an empty or fully unmatched card list shows the add-card command
            // and returns.
            do {
                if (!iter.hasNext()) {
                    showScreen(RideFormCommand.SHOW_ADD_CARD_FOR_CREATE_ORDER);
                    return;
                }
                card = (CardPayment) iter.next();
            } while (card.isPending() || !availableTariffs.contains((EntityId) ((EndpointManager) card.details).urlParser));

            // Suggest another card when some available tariffs are not covered by any card.
            Collection collection = ((ThreadRepository) paymentCatalog.target).cards();
            HashSet tariffSet = new HashSet<>(availableTariffs);
            Iterator itr = collection.iterator();
            // Removes each card holder's EntityId from a copy of the available tariffs and stops
            // early once the copy is empty; whatever remains is uncovered. Example: tariffs {A, B}
            // and two cards for A leave {B}, so missingCardTariffs becomes true and the
            // better-search command is shown instead of advancing.
            do {
                if (!itr.hasNext()) {
                    missingCardTariffs = !tariffSet.isEmpty();
                    break;
                }
                tariffSet.remove((EntityId) ((EndpointManager) ((CardPayment) itr.next()).holder).urlParser);
            } while (!tariffSet.isEmpty());
            if (missingCardTariffs) {
                showScreen(RideFormCommand.SHOW_ADD_CARD_FOR_BETTER_SEARCH);
                return;
            }
        }
        // Reached when no wallet branch ran and the corporate and card checks passed, including
        // when no recognised type is selected.
        router.advance();
    }

    /**
     * Edits the address of the route item at index; the editor's result goes to a DispatchTask
     * carrying the index and a RequestHelper made from that item's route, waypoint and address
     * stream. Actions 3, 4 and 5 call it for the first, middle and last items.
     */
    public final void selectPaymentSlot(int index, RandomizedDelay delay) {
        RouteItem slot = route.getItem(index);
        RequestHelper args = new RequestHelper(slot.route, slot.waypoint, slot.addressObservable, 4);
        Disposable[] subscriptions = {
                actionFactory2.editAddress(this, dependencies, delay)
                        .subscribe(new DispatchTask(this, index, args, 1), Schedulers.ON_ERROR, Schedulers.EMPTY_ACTION)
        };
        disposables.add(subscriptions);
    }

    public final void selectServiceClass(int index) {
        // An empty list is logged as an IllegalStateException and ignored; any other index goes
        // straight to List.get.
        if (serviceClasses.isEmpty()) {
            IllegalStateException e = new IllegalStateException("Selection on empty list of service classes.");
            logger.error(e);
            return;
        }

        SimpleEntry entry = (SimpleEntry) serviceClasses.get(index);
        StatePair state = (StatePair) entry.key;
        // Reselecting the same class is a no-op when the tariff ids match as sets, ignoring order
        // and duplicates and treating a null list as empty: current [t1, t2] against [t2, t1, t1]
        // gives equal sets and returns.
        if (state.equals(this.selectedServiceClass)) {
            Collection entryItems = (List) entry.value;
            Collection currentItems = this.selectedServiceItems;
            Logger2 statePairsLogger = StatePairs.LOGGER;
            if ((entryItems == null ? Collections.EMPTY_SET : (Set) entryItems.stream().map(new IdExtractor(14)).collect(Collectors.toSet()))
                    .equals(currentItems == null ? Collections.EMPTY_SET
                    : (Set) currentItems.stream().map(new IdExtractor(14)).collect(Collectors.toSet()))) {
                return;
            }
        }

        // The change event is logged only when a class was already selected, so the first pick is
        // not counted as a change.
        if (this.selectedServiceClass != null) {
            VehicleType vehicleType = state.status;
            int analyticsState = OrderAnalytics.state;
            Analytics.logEventWith("Order_VehicleClassChange", new ActionConsumer(vehicleType, 27));
        }

        this.selectedServiceClass = state;

        List tariffs = (List) entry.value;
        this.selectedServiceItems = tariffs;
        WalletState sel = selectionState;
        sel.selectedClass = state;
        sel.tariffs = tariffs;
        // The map is rebuilt from scratch; with two tariffs sharing a tariffId, the later one's
        // companyId wins.
        HashMap map = (HashMap) sel.companyByTariff;
        map.clear();
        for (Iterator tariffIter = (tariffs == null ? Collections.EMPTY_LIST : tariffs).iterator(); tariffIter.hasNext();) {
            ExtendedTariff tariff = (ExtendedTariff) tariffIter.next();
            map.put(tariff.tariffId, tariff.companyId);
        }

        // Collects a PaymentKey for each method of each tariff; a tariff without a method list
        // adds nothing.
        HashSet types = new HashSet<>();
        for (Iterator tariffIter = (tariffs == null ? Collections.EMPTY_LIST : tariffs).iterator(); tariffIter.hasNext();) {
            ArrayList pm = ((ExtendedTariff) tariffIter.next()).paymentMethods;
            if (pm == null) {
                pm = new ArrayList<>();
            }
            for (int i = 0, s = pm.size(); i < s; i++) {
                PaymentMethod method = (PaymentMethod) pm.get(i);
                types.add(new PaymentKey(method));
            }
        }
        // The keys are mapped back and filtered, and the resulting list decides hasPaymentMethods
        // and the preselection below.
        ArrayList sorted = StringUtils.filter(StringUtils.mapToSet(types, new ViewFieldMapper(12)), new ResultCallbackMapper(this, 5));
        hasPaymentMethods = sorted.size() > 0;
        PaymentMethodType creditCard = PaymentMethodType.CREDIT_CARD;
        // Preselection runs unless awaitingPaymentChange is set; in that case the else branch
        // clears the flag and the earlier choice stays.
        if (!awaitingPaymentChange) {
            PhoneNumberResult selector = paymentSelector;

            // Whether some payment info holds a positive amount in the currency of a selected tariff.
            boolean hasPrice = false;
            priceSearch:
            for (Iterator infoIter = sel.methods.iterator(); infoIter.hasNext();) {
                Iterator tagIter = ((PaymentMethodInfo) infoIter.next()).tags.iterator();
                while (tagIter.hasNext()) {
                    Money money = (Money) tagIter.next();
                    if (money.amount > 0L) {
                        List tariffList = sel.tariffs;
                        if (tariffList == null) {
                            tariffList = Collections.EMPTY_LIST;
                        }
                        for (Iterator tarIter = tariffList.iterator(); tarIter.hasNext();) {
                            ExtendedTariff tariff = (ExtendedTariff) tarIter.next();
                            // The money's currency and the tariff's are two types of one currency list: compared by code.
                            if (money.currency == null ? tariff.currency == null : tariff.currency != null && money.currency.code == tariff.currency.code) {
                                hasPrice = true;
                                break priceSearch;
                            }
                        }
                    }
                }
            }

            // Preselection: a funded wallet first, then the saved choice, then the configured priority.
            PaymentMethod selection = null;
            choice:
            {
                // An empty list leaves selection null and a single method is taken as is; with
                // several, a wallet wins when hasPrice is true.
                if (!sorted.isEmpty()) {
                    if (sorted.size() == 1) {
                        selection = (PaymentMethod) sorted.iterator().next();
                    } else {
                        EnumMap byType = PaymentUtils.groupByType(sorted);
                        ThreadRepository cards = (ThreadRepository) ((CallbackAdapter) selector.cardsAdapter).target;
                        PaymentMethodType wallet = PaymentMethodType.WALLET;
                        if (byType.containsKey(wallet) && hasPrice) {
                            selection = PhoneNumberResult.firstOf(byType, wallet);
                        } else {
                            // The saved choice under paymentMethodTag is tried first and, when its
                            // type is not offered, the one under secondPaymentMethodTag.
                            AccountStore store = (AccountStore) selector.accountStore;
                            PaymentMethod saved = store.load("paymentMethodTag");
                            resolved:
                            {
                                unresolved:
                                {
                                    if (saved != null) {
                                        if (!byType.containsKey(saved.paymentMethodType)) {
                                            saved = store.load("secondPaymentMethodTag");
                                        }
                                        if (saved != null && byType.containsKey(saved.paymentMethodType)) {
                                            PaymentMethodType savedType = saved.paymentMethodType;
                                            // A saved method of another type is kept as is; a
                                            // corporate account is swapped for the offered account
                                            // that PaymentUtils.sameAccount matches, or dropped
                                            // when none matches.
                                            if (savedType != creditCard) {
                                                PaymentMethodType corporate = PaymentMethodType.CORPORATE_ACCOUNT;
                                                if (savedType == corporate) {
                                                    Iterator accounts = ((Collection) byType.get(corporate)).iterator();
                                                    PaymentMethod account;
                                                    do {
                                                        if (!accounts.hasNext()) {
                                                            break unresolved;
                                                        }
                                                        account = (PaymentMethod) accounts.next();
                                                    } while (!PaymentUtils.sameAccount(saved, account));
                                                    saved = account;
                                                }
                                                break resolved;
                                            }
                                            // A saved credit card is kept only when the cards
                                            // repository holds at least one card.
                                            if (!cards.cards().isEmpty()) {
                                                break resolved;
                                            }
                                        }
                                    }
                                }
                                // Reached by breaking out of unresolved or by falling through it;
                                // either way the saved choice is cleared.
                                saved = null;
                            }
                            if (saved == null) {
                                // Walks typePriority in order and takes the first offered type,
                                // skipping credit card while there are no cards. Example: offered
                                // {WALLET, CREDIT_CARD}, no cards and no funded wallet: a priority
                                // listing CREDIT_CARD before WALLET still yields the wallet.
                                for (PaymentMethodType type : (PaymentMethodType[]) selector.typePriority) {
                                    if (byType.containsKey(type) && (type != creditCard || !cards.cards().isEmpty())) {
                                        selection = PhoneNumberResult.firstOf(byType, type);
                                        break choice;
                                    }
                                }
                                // When no priority type matched, credit card is taken even without
                                // cards, then wallet; otherwise selection stays null.
                                if (byType.containsKey(creditCard)) {
                                    selection = PhoneNumberResult.firstOf(byType, creditCard);
                                } else if (byType.containsKey(wallet)) {
                                    selection = PhoneNumberResult.firstOf(byType, wallet);
                                }
                            } else {
                                selection = saved;
                            }
                        }
                    }
                }
            }

            StatePair selected = this.selectedServiceClass;
            // Publishes the chosen class and payment method, which may be null, to the stream in
            // one batch.
            DispatchRunnable runnable = new DispatchRunnable(this, selected, selection, 6);
            CreateOrderStream2 deps = dependencies;
            deps.runBatch(runnable);
            if (selection != null) {
                PaymentMethodType type = selection.paymentMethodType;
                // For a credit card the preferred tariffs become those of active card holders
                // across all card groups; an empty result leaves preferred tariffs untouched.
                if (type == creditCard) {
                    ComboWorker worker = orderTariffs;
                    HashSet cardTariffs = new HashSet<>();
                    Iterator groups = ((ThreadRepository) worker.cardRepository).groups().iterator();
                    while (groups.hasNext()) {
                        for (CardPayment card : (Collection<CardPayment>) groups.next()) {
                            EndpointManager holder = (EndpointManager) card.details;
                            if (holder.active) {
                                cardTariffs.add((EntityId) holder.urlParser);
                            }
                        }
                    }
                    if (!cardTariffs.isEmpty()) {
                        ArrayList newTariffs = new ArrayList<>(cardTariffs);
                        int etaState = PickupEtaStates.NONE;
                        // When the current preferred list is empty it is reset before the new list
                        // is set.
                        if (StringUtils.isEmpty((List) ScanController.requireValue(deps.preferredTariffs))) {
                            deps.resetPreferredTariffs();
                        }
                        deps.preferredTariffs.setValue(newTariffs);
                    }
                } else if (type == PaymentMethodType.APPLE_PAY) {
                    ArrayList walletTariffs = pushHandler.a(deps);
                    // A null result from pushHandler.a sets an empty list; otherwise a new
                    // ArrayList of it is set.
                    deps.preferredTariffs.setValue(walletTariffs != null ? new ArrayList<>(walletTariffs) : Collections.EMPTY_LIST);
                }
            }
        } else {
            awaitingPaymentChange = false;
        }

        // Both refreshes read selectedServiceClass and the per-class maps, so they run after the
        // selection fields are updated.
        updateServiceClasses();
        updateHighDemand();
        // Scans the chosen tariffs' period fares for a TRANSACTIONAL fee with a value for credit
        // card; the first match ends the scan, and null fare or value lists count as empty.
        boolean hasTransactionFee = false;
        if (StringUtils.hasItems(tariffs)) {
            outer:
            for (Iterator tariffIter = tariffs.iterator(); tariffIter.hasNext();) {
                List fares = ((Tariff) tariffIter.next()).periodFares;
                if (fares == null) {
                    fares = Collections.EMPTY_LIST;
                }
                for (Iterator fareIter = fares.iterator(); fareIter.hasNext();) {
                    Fee fare = (Fee) fareIter.next();
                    if (fare.type == FeeType.TRANSACTIONAL) {
                        List values = fare.values;
                        if (values == null) {
                            values = Collections.EMPTY_LIST;
                        }
                        for (Iterator feeIter = values.iterator(); feeIter.hasNext();) {
                            // The fee names its payment method with the other enum of the same names.
                            if (String.valueOf(((FeeValue) feeIter.next()).paymentMethodType).equals(creditCard.name())) {
                                hasTransactionFee = true;
                                break outer;
                            }
                        }
                    }
                }
            }
        }
        // Sent on every selection, including when the flag is false.
        showScreenWith(RideFormCommand.SHOW_HAS_TRANSACTION_FEE, hasTransactionFee);
        updateTariffInfo();
    }

    /**
     * Formats the pickup ETA in whole minutes with a one-minute floor: 30000 ms becomes 1 minute,
     * while 150000 ms gives 2.5, which Math.round turns into 3. A null time passes null to the
     * first marker; without markers nothing changes.
     */
    public final void updatePickUpTime(Long millis) {
        Formatted formattedPickupTime = null;
        String etaString;
        String unit;
        if (millis != null) {
            app.ride2.RideSession session = this.session;
            etaString = session.durations().formatMinutes(Math.round(Math.max(millis.longValue(), 60000L) / 60000.0));
            unit = session.texts().minutesUnit();
        } else {
            etaString = null;
            unit = null;
        }
        ArrayList markers = (ArrayList) bottomSheet.markers;
        if (StringUtils.hasItems(markers)) {
            ((MarkerModel) markers.get(0)).setEta(etaString != null ? new Formatted(etaString, unit) : formattedPickupTime);
        }
    }

    public final void updateHighDemand() {
        ServiceSelection selection = (ServiceSelection) highDemandByClass.get(selectedServiceClass);
        // False when no class is selected or the class has no entry.
        Boolean v0 = selection != null && selection.highDemand;
        showScreenWith(RideFormCommand.SHOW_HIGH_DEMAND, v0);
    }

    public final void updateTariffInfo() {
        TariffInfo tariffInfo = (TariffInfo) infoByClass.get(selectedServiceClass);
        List items = tariffInfo != null ? tariffInfo.getItems() : Collections.EMPTY_LIST;
        DispatchPresenter mapView = bottomSheet;
        RouteListView view = (RouteListView) mapView.routeList;
        view.setTariffInfo(items);
        // The list is shown only when it ends up with entries; then the camera fits the route
        // bounds and the map refreshes.
        view.setShown(!view.entries.isEmpty());
        mapView.moveCamera(GeoUtils.boundsOf(mapView.getRoute()), true, false, true);
        mapView.refresh();
    }

    /**
     * Sends the whole class list with descriptions, demand flags, current choice, preorder support
     * and distance unit as one SHOW_SERVICE_CLASSES command.
     */
    public final void updateServiceClasses() {
        List serviceClasses = this.serviceClasses;
        StatePair selected = selectedServiceClass;
        boolean supportsPreorder = this.supportsPreorder;
        DistanceUnit userSettings = this.userSettings;
        HashMap highDemand = highDemandByClass;
        HashMap description = descriptionsByClass;

        ServiceClassesInfo info = new ServiceClassesInfo
                (
                        serviceClasses,
                        description,
                        highDemand,
                        selected,
                        supportsPreorder,
                        userSettings
                );
        showScreenWith(RideFormCommand.SHOW_SERVICE_CLASSES, info);
    }

    /**
     * Builds the waypoint row from the route: the first item, the last item when there are at
     * least two, and the middle item only when there are exactly three; with four or more the
     * middle items are not sent separately.
     */
    public final void updateWaypoints() {
        Route route = dependencies.driverRegistry;
        int size = ((ArrayList) route.items).size();
        RouteItem waypoint0 = route.getItem(0);
        RouteItem waypoint2 = null;
        RouteItem waypoint1 = size > 1 ? route.getItem(size - 1) : null;
        if (size == 3) {
            waypoint2 = route.getItem(1);
        }
        int maxWaypointsCount = ((PassengerProfileExtra) getServiceActor().sessionConfig).maxWaypointsCount;
        // A non-positive maxWaypointsCount falls back to a limit of 2, so two items give
        // addWaypoint false, while a limit of 4 with three items gives true.
        boolean addWaypoint = size < (maxWaypointsCount <= 0 ? 2 : maxWaypointsCount);
        boolean hintShow = addWaypoint && !hintShown;
        WaypointsInfo waypointsInfo = new WaypointsInfo(waypoint0, waypoint1, waypoint2, size, hintShow);
        showScreenWith(RideFormCommand.SHOW_WAYPOINTS, waypointsInfo);
    }

    @Override
    public final void handleAction(LabeledValue result) {
        TripEditEvent event = (TripEditEvent) result;
        Enum command = event.label;
        Object param = event.value;
        int ordinal = ((TripEditAction) command).ordinal();

        Logger2 logger = this.logger;
        Route route = this.route;
        CreateOrderStream2 stream = this.dependencies;
        Disposables disposables = this.disposables;
        switch (ordinal) {
            case 0:
                close();
                return;
            case 1:
                showScreen(RideFormCommand.SHOW_HIGH_DEMAND_INFO);
                return;
            case 2:
                {
                    // The multiple-dropoff event is logged only with two or more items; the editor
                    // gets the current item count.
                    int size = ((ArrayList) route.items).size();
                    int analyticsState = OrderAnalytics.state;
                    if (size >= 2) {
                        Analytics.logEventWith("Order_MutipleDropoff_AddressClick", new IndexParamSetter(size, 1));
                    }
                    int possibleDests = ((ArrayList) route.items).size();
                    disposables.add(this.actionFactory2.editAddress(this, stream, new RandomizedDelay(2, possibleDests, 4)).start());
                    return;
                }
            case 3:
                selectPaymentSlot(0, new RandomizedDelay(3));
                return;
            case 4:
                // Exactly three items edit the middle one directly, more than three open a list
                // screen, and fewer do nothing.
                if (((ArrayList) route.items).size() == 3) {
                    selectPaymentSlot(1, new RandomizedDelay(2, 1, 4));
                    return;
                }
                if (((ArrayList) route.items).size() > 3) {
                    Context2 factory = this.actionFactory2;
                    disposables.add(factory.open(this, new ViewFactory(factory, stream, 3), new WalletScreenRouter(factory, 26)).start());
                }
                break;
            case 5:
                selectPaymentSlot(((ArrayList) route.items).size() - 1, new RandomizedDelay(1));
                return;
            case 6:
                // Selection is accepted only while childRegistry reports this presenter available;
                // otherwise it is logged as an error.
                if (childRegistry.isAvailable(this)) {
                    selectServiceClass((Integer) param);
                    return;
                }
                logger.error(new RuntimeException("SELECT_SERVICE_CLASS intent arrived when screen is not active."));
                return;
            case 7:
                {
                    int index = (Integer) param;
                    SimpleEntry entry = (SimpleEntry) serviceClasses.get(index);
                    // Tapping the selected class again opens its detail screen with the first
                    // route point, but does nothing while the place is null; tapping another class
                    // selects it.
                    if (((StatePair) entry.key).equals(selectedServiceClass)) {
                        if (((PlaceResult) FlowUtils.currentValue(stream.creating)).place == null) {
                            break;
                        }
                        GeoPoint point = GeoUtils.toLatLng(stream.driverRegistry.getItem(0).getPoint());
                        Context2 factory = this.actionFactory2;
                        StatePair serviceClass = (StatePair) entry.key;
                        List tariffs = (List) entry.value;
                        DistanceUnit distanceUnit = this.userSettings;
                        BehaviorSubject relay = addressRelay;
                        DetailFactory details = new DetailFactory(factory, serviceClass, tariffs, relay, distanceUnit, point);
                        disposables.add(factory.open(this, details, new RideScreenRouter(factory, 2)).start());
                        return;
                    }
                    selectServiceClass(index);
                    return;
                }
            case 8:
                {
                    // With payment methods the list screen opens; with none, the flow from
                    // getSelectedPickUp runs, wrapped with Schedulers.ALWAYS_TRUE.
                    if (hasPaymentMethods) {
                        logger.info("Showing a select payment method page with payments size");
                        Context2 factory = this.actionFactory2;
                        disposables.add(factory.open(this, new ViewFactory(factory, stream, 2), new WalletScreenRouter(factory, 22)).start());
                        return;
                    }
                    logger.info("Showing an add card page when there are no available payment methods");
                    Completable pickUp = getSelectedPickUp();
                    disposables.add(FlowUtils.toCompletable(new SupplierWrapper(3, pickUp, Schedulers.ALWAYS_TRUE)).start());
                    return;
                }
            case 9:
                {
                    Context2 factory = this.actionFactory2;
                    ValueNode discounts = stream.discounts;
                    disposables.add(factory.open(this, new ScreenFactory(18, factory, discounts), new NavigationHandler(factory, 23)).start());
                    return;
                }
            case 10:
                {
                    // Opens the pickup-time picker with the times built from the stream; a picked
                    // value is mapped by a FetchStep and sent to the router built with 18.
                    int analyticsState = OrderAnalytics.state;
                    Analytics.logEvent("Order_PreorderClickServiceType");
                    Context2 factory = this.actionFactory2;
                    LinkedList availableTimes = JsonHelper.buildPickUpTimes(stream);
                    PickupTimeOptions options = new PickupTimeOptions(stream, availableTimes);
                    ScreenFactory screenFactory = new ScreenFactory(17, factory, options);
                    NavigationHandler handler = new NavigationHandler(factory, 12);
                    Maybe picked = factory.router.openForResult(this, screenFactory, handler).asMaybe();
                    FetchStep step = new FetchStep(9);
                    disposables.add(FlowUtils.toMaybe(new ItemConcatOperator(picked, step, 0))
                            .subscribe(new WalletEventRouter(this, 18), Schedulers.ON_ERROR, Schedulers.EMPTY_ACTION));
                    return;
                }
            case 11:
                {
                    // The same pickup-time check as in onAttach; a rejected time stops
                    // confirmation here.
                    if (JsonHelper.hasPickUpTime(stream)) {
                        Long pickupTime = (Long) ScanController.requireValue(stream.delay);
                        LinkedList availableTimes = JsonHelper.buildPickUpTimes(stream);
                        PickupTimeOptions options = new PickupTimeOptions(stream, availableTimes);
                        if (!new PickupTimeValidator(options).isAllowed(pickupTime)) {
                            showScreen(RideFormCommand.SHOW_NON_EXISTENT_PICKUP_TIME);
                            return;
                        }
                    }
                    int size = ((ArrayList) route.items).size();
                    int analyticsState = OrderAnalytics.state;
                    Analytics.logEventWith("Order_PickUpConfirm", new IndexParamSetter(size, 2));
                    validateAndConfirmPickUp();
                    return;
                }
            case 12:
                {
                    // The observer gets an ErrorConsumer on the logger and a HidePresenterTask,
                    // and joins disposables.
                    Completable pickUp = getSelectedPickUp();
                    HidePresenterTask hpt = new HidePresenterTask(this, 1);
                    ErrorConsumer consumer = new ErrorConsumer(logger, 16);
                    ResultObserver observer = new ResultObserver(0, consumer, hpt);
                    pickUp.subscribe(observer);
                    disposables.add(observer);
                    return;
                }
            case 13:
                // Advances without the payment checks in validateAndConfirmPickUp.
                router.advance();
                return;
            default:
                break;
        }
    }

    /** The same as validateAndConfirmPickUp, under the name the booking tasks call once a payment was picked. */
    public final void confirmBooking() {
        validateAndConfirmPickUp();
    }
}
