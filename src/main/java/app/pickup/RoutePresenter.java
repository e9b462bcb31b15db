/*
 * Drives the order form screen for editing one stop of a shared Route. The constructor picks a
 * WaypointItem strategy from the mode in WaypointArgs, and all view updates go out as
 * OrderFormCommand values through sendCommand. bindViewModel builds the screen, loaders, gateway
 * and navigator that onStart and onEvent later read, so it must run before them. onStart
 * subscribes a hint pipeline and a progress pipeline and keeps both subscriptions in the inherited
 * disposables. onEvent applies screen actions: back, skip, removing the stop, replacing it with a
 * chosen suggestion, or opening the map page.
 */
package app.pickup;

import app.dispatch9.ListenerAdapter;
import app.analytics.AnalyticsEventBase;
import app.analytics.WaypointParamSetter;
import app.background.RequestBuffer;
import app.internal.AppComponents;
import caching.CacheLoader;
import cards.AddCardActionFactory;
import checks.Checks;
import app.callbacks3.MultiFunction;
import app.callbacks3.MultiHandler;
import app.checkout3.ActionFactory;
import app.checkout3.CallbackWrapper;
import app.locale2.AppComponent;
import config.WaypointArgs;
import app.presenter2.BaseController;
import app.accounts.Coordinator;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.disposables.Disposable;
import app.disposables.Disposables;
import enums.DataTypeMapper;
import kh.ErrorHandler;
import ui.event.ListEntry;
import ui.event.PickupDestinationAction;
import ui.event.ScreenEvent;
import app.tracking.ObjectHandler;
import app.net3.Gateway;
import app.core3.ActionHandler;
import app.inapp.InAppMapper;
import internal.RxFunctions;
import loader.LocalFirstLoader;
import loader.RemoteFirstLoader;
import app.loading.LoadTask;
import logging.Loggers;
import mappers.ActionMapper;
import app.geocoding.MapRenderer;
import maybes.FilterOperator;
import maybes.Transform;
import maybes.ValueSupplier;
import app.localization.MessageSource;
import app.navigation2.Context2;
import app.navigation2.SheetFactory;
import app.navigation2.WalletScreenRouter;
import observables.EmptySource;
import observables.FlatMapSource;
import observers.LambdaSubscriber;
import app.order.CreateOrderStream2;
import app.ride.ui.DeleteMode;
import app.ride.ui.OrderFormCommand;
import app.util4.SimpleEntry;
import payment.PaymentFlow;
import app.messages.LocationType;
import app.messages.NearbyRecord;
import app.messages.Waypoint;
import app.flow.FlowUtils;
import app.navigation.order.OrderNavigationBase;
import app.navigation.order.OrderNavigationTarget;
import app.rx.MaybeStream;
import app.rx.SingleStream;
import reactive.Stream;
import reactive.StreamSource;
import results.ResultHandler;
import routeui.RouteScreen;
import app.route.ui.RouteView;
import app.route.ui.SuggestionHandler;
import app.route.Route;
import app.route.RouteItem;
import app.tasks3.TaskRunnable;
import app.session.SessionComponent;
import app.document.ConfigAccess;
import singles.ChainedSingle;
import singles.ConstantSupplier;
import app.pipeline.TransportStep;
import app.delivery.StopKind;
import events.Cache;
import places.suggest.HintItem;
import places.suggest.NearbyItem;
import places.suggest.SavedPlaceItem;
import places.suggest.SuggestionItem;
import places.suggest.SuggestionType;
import app.dispatch.DispatchingSupplier;
import app.analytics.Analytics;
import app.presenter3.TextPresenter;
import tracking.TrackerRegistry;
import rxutil.SingletonHolder;

import java.util.ArrayList;
import java.util.Objects;

public class RoutePresenter extends OrderNavigationBase {
    /**
     * Pairs the local-first and remote-first loaders. It is set in bindViewModel and read by
     * onStart for hint lookups and loading flags.
     */
    public ActionHandler actions;
    /**
     * A Gateway holding a logger, AppComponents and the tracker registry. onEvent casts these
     * parts back to resolve nearby and hint suggestions.
     */
    public Gateway actionHandler;
    /**
     * The navigator from the component bindings. onEvent's map-page action opens its sheet through
     * this navigator's owner.
     */
    public Context2 waypointService;
    /**
     * True while the map page is open, and beginSelection returns early while it is set.
     */
    public boolean finished;
    /**
     * Set by beginSelection and cleared by the back and delete actions.
     */
    public boolean selecting;
    /**
     * True when the raw mode value is 4. Only then does the skip action log the dropoff analytics
     * event.
     */
    public final boolean isDropoff;
    /**
     * The per-mode strategy chosen in the constructor. It supplies the stop index, the visibility
     * states, the field command and the stream shaping.
     */
    public final WaypointItem waypointItem;
    /**
     * The order's route, taken from dataSource. onEvent edits its item at the strategy's index.
     */
    public final Route waypoints;
    public final CreateOrderStream2 dataSource;

    public RoutePresenter(Cache cache, CreateOrderStream2 createOrderState, WaypointArgs waypointArgs) {
        super(cache);
        this.dataSource = createOrderState;
        this.waypoints = createOrderState.driverRegistry;
        int mode = waypointArgs.mode;
        int position = waypointArgs.position;
        WaypointItem waypointItem;
        // The mode ordinal picks the strategy. Each strategy gets a DispatchConsumer whose kind
        // matches the branch, and a TaskRunnable of kind 11 bound to this presenter.
        switch (DataTypeMapper.ordinalOf(mode)) {
            case 1: {
                DispatchConsumer dispatchConsumer = new DispatchConsumer(this, 1);
                TaskRunnable taskRunnable = new TaskRunnable(this, 11);
                waypointItem = new AddCardActionFactory(dispatchConsumer, createOrderState, position, taskRunnable);
                break;
            }
            case 2: {
                DispatchConsumer dispatchConsumer = new DispatchConsumer(this, 2);
                TaskRunnable taskRunnable = new TaskRunnable(this, 11);
                waypointItem = new AddPaymentAccountInfo(dispatchConsumer, createOrderState, null, taskRunnable);
                break;
            }
            case 0: {
                DispatchConsumer dispatchConsumer = new DispatchConsumer(this, 0);
                TaskRunnable taskRunnable = new TaskRunnable(this, 11);
                waypointItem = new CancelActionFactory(dispatchConsumer, createOrderState, taskRunnable);
                break;
            }
            // Any other ordinal builds a PaymentFlow. Its two inner items share the flow's
            // DispatchConsumer, and their TaskRunnables of kind 12 point at the flow rather than
            // at the presenter.
            default: {
                DispatchConsumer dispatchConsumer = new DispatchConsumer(this, 3);
                TaskRunnable taskRunnable = new TaskRunnable(this, 11);
                PaymentFlow paymentFlow = new PaymentFlow();
                waypointItem = paymentFlow;
                paymentFlow.disposables = new Disposables(0);
                paymentFlow.runnable = taskRunnable;
                paymentFlow.dispatch = dispatchConsumer;
                paymentFlow.dataSource = createOrderState;
                TaskRunnable primaryRunnable = new TaskRunnable(waypointItem, 12);
                AddPaymentAccountInfo primary = new AddPaymentAccountInfo(dispatchConsumer, createOrderState, primaryRunnable, null);
                paymentFlow.primary = primary;
                TaskRunnable secondaryRunnable = new TaskRunnable(waypointItem, 12);
                AlternateWaypointItem secondary = new AlternateWaypointItem(dispatchConsumer, createOrderState, secondaryRunnable);
                paymentFlow.secondary = secondary;
                // The flow starts on the secondary item when the primary already reports ready,
                // and on the primary otherwise. The chosen item's subject gets a single signal.
                boolean ready = primary.isReady();
                SingletonHolder unit = SingletonHolder.INSTANCE;
                if (ready) {
                    paymentFlow.active = secondary;
                    secondary.subject.onNext(unit);
                } else {
                    paymentFlow.active = primary;
                    primary.subject.onNext(unit);
                }
            }
        }
        this.waypointItem = waypointItem;
        // Compares the raw mode, not its ordinal.
        this.isDropoff = mode == 4;
        this.actionFactory = new ActionFactory(29);
        // Toolbar action by ordinal: 0 gives DELETE and 3 gives SKIP. Ordinal 1 gives DELETE
        // unless position equals the item count; for example, position 2 on a two-item route gives
        // NONE. Any other ordinal gives NONE.
        int modeOrdinal = DataTypeMapper.ordinalOf(mode);
        DeleteMode deleteMode = DeleteMode.DELETE;
        if (modeOrdinal != 0) {
            DeleteMode noAction = DeleteMode.NONE;
            if (modeOrdinal != 1) {
                if (modeOrdinal == 3) {
                    deleteMode = DeleteMode.SKIP;
                } else {
                    deleteMode = noAction;
                }
            } else if (((ArrayList) this.waypoints.items).size() == position) {
                deleteMode = noAction;
            }
        }
        this.sendCommand(OrderFormCommand.SET_TOOLBAR_ACTION, deleteMode);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.waypointItem.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        WaypointItem waypointItem = this.waypointItem;
        waypointItem.onStart();
        // The view gets the strategy's pickup and destination visibility each time the presenter
        // starts.
        this.sendCommand(OrderFormCommand.SET_PICKUP_STATE, waypointItem.getPickupState());
        this.sendCommand(OrderFormCommand.SET_DESTINATION_STATE, waypointItem.getDestinationState());
        ActionHandler handler = this.actions;
        BaseController baseController = this.controllerInteractor;
        // Both derived streams come from the same controller stream, and the strategy decides what
        // each one keeps.
        Stream mapped = waypointItem.mapSource(baseController.stream);
        Stream filtered = waypointItem.filterSource(baseController.stream);

        MultiHandler multiHandler = new MultiHandler(5);
        filtered.getClass();
        Stream hints = FlowUtils.fromValue(new FlatMapSource(filtered, multiHandler, 3));

        // If a field is already focused, one entry with an empty key and that StopKind is emitted
        // at the start. Otherwise this source emits nothing.
        Stream focusedStop;
        if (waypointItem.getPickupState().focused) {
            focusedStop = Stream.just(new SimpleEntry("", StopKind.PICKUP));
        } else if (waypointItem.getDestinationState().focused) {
            focusedStop = Stream.just(new SimpleEntry("", StopKind.DESTINATION));
        } else {
            focusedStop = FlowUtils.fromValue(EmptySource.INSTANCE);
        }

        Objects.requireNonNull(mapped, "source1 is null");
        Objects.requireNonNull(hints, "source2 is null");
        Objects.requireNonNull(focusedStop, "source3 is null");

        // Flattens the strategy's mapped input, the hint requests and the focus entry into one
        // request stream.
        Stream merged = Stream.fromArray(
                new StreamSource[] { mapped, hints, focusedStop })
                .flatMap(RxFunctions.IDENTITY, 3);

        // actions is only set by bindViewModel, so this throws NullPointerException if onStart
        // runs first.
        handler.getClass();
        Stream hintResults = merged.switchMap(new ActionMapper(handler, 22));

        // Kind 1 sends each resulting list as SHOW_HINTS, and errors go to the shared RxFunctions
        // consumer.
        CommandConsumer hintsConsumer = new CommandConsumer(this, 1);
        ErrorHandler errorHandler = RxFunctions.ERROR_CONSUMER;
        hintResults.getClass();
        LambdaSubscriber hintsSubscriber = new LambdaSubscriber(hintsConsumer, errorHandler);
        hintResults.subscribe(hintsSubscriber);

        Stream updates = this.dataSource.updates.stream;
        ObjectHandler objectHandler = new ObjectHandler(4);
        updates.getClass();
        // Order updates are flat-mapped through ObjectHandler kind 4 into progress triggers.
        Stream filteredUpdates = FlowUtils.fromValue(new FlatMapSource(updates, objectHandler, 3));

        Boolean initial = Boolean.TRUE;
        filteredUpdates.getClass();
        // TRUE is emitted first so that combineLatest can produce a value before any order update
        // arrives.
        Stream progressTriggers = Stream.concat(Stream.just(initial), filteredUpdates);

        ActionHandler loadingHandler = this.actions;
        // Pairs the latest trigger with the merged loading subjects of both loaders. MultiFunction
        // kind 5 turns each pair into the Boolean that kind-0 CommandConsumer sends as
        // SHOW_PROGRESS.
        Stream progress = Stream.combineLatest(progressTriggers,
                Stream.merge(((LocalFirstLoader) loadingHandler.primary).loadingSubject,
                        ((RemoteFirstLoader) loadingHandler.secondary).loadingSubject),
                new MultiFunction(5));
        CommandConsumer progressConsumer = new CommandConsumer(this, 0);
        progress.getClass();
        LambdaSubscriber progressSubscriber = new LambdaSubscriber(progressConsumer, errorHandler);
        progress.subscribe(progressSubscriber);

        Disposable[] subscriptions = new Disposable[] { hintsSubscriber, progressSubscriber };
        // Kept in the inherited disposables, the same set that the map-page subscription in
        // onEvent joins.
        this.disposables.addAll(subscriptions);
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        SessionComponent session = component.session;
        ServiceBundle services = session.getServices();
        Checks.checkNotNull(services);
        // The screen is built from the session's services, and its view, strings and settings fill
        // the header, texts and list below.
        RouteScreen screen = new RouteScreen(services);
        MessageSource messageSource = screen.getMessageSource();
        RouteView view = (RouteView) screen.view;

        view.header.setText(screen.strings.get("CROSS"));
        view.header.setIcon(screen.settings.get().getPrimaryColor());

        TextPresenter titleTextView = view.titleText;
        titleTextView.setPrimaryText(messageSource.getTitle());
        Integer n = 257;
        titleTextView.setIndex(n);

        TextPresenter subtitleTextView = view.subtitleText;
        subtitleTextView.setPrimaryText(messageSource.getSubtitle());
        subtitleTextView.setIndex(n);

        view.footer.setText(messageSource.getFooter());
        view.selectionList.setListener(new SuggestionHandler(screen));
        // The formatter and the address-service resolver are taken from the component's providers
        // each time the view model is bound.
        screen.formatter = (InAppMapper) component.inAppMapper.get();
        // The form labels its hints with the address service's format context.
        screen.resolver = new app.labels.MapRenderer(((MapRenderer) component.addressServiceProvider.get()).formatter);

        // The configured screen becomes the presenter's delegate.
        this.delegate = screen;
        // Two AppComponents are built, each with its own Coordinator from the retry provider. One
        // goes to the local-first loader and the other to the gateway.
        Coordinator coordinator = (Coordinator) component.retryProvider.get();
        SessionComponent session2 = component.session;
        ConfigAccess configAccess = session2.getConfig();
        Checks.checkNotNull(configAccess);
        AppComponents appComponents = new AppComponents(10, coordinator, configAccess);

        TrackerRegistry trackerRegistry = session.getTrackers();
        LoadTask loadTask = component.loadTask();
        LocalFirstLoader localFirstLoader = new LocalFirstLoader(appComponents, trackerRegistry, loadTask);

        TrackerRegistry trackerRegistry2 = session.getTrackers();
        LoadTask loadTask2 = component.loadTask();
        RemoteFirstLoader remoteFirstLoader = new RemoteFirstLoader(trackerRegistry2, loadTask2);

        // Kind 9 holds the local-first loader as primary and the remote-first loader as secondary.
        // onStart casts them back to read their loading subjects.
        this.actions = new ActionHandler(9, localFirstLoader, remoteFirstLoader);

        Coordinator coordinator3 = (Coordinator) component.retryProvider.get();
        ConfigAccess configAccess2 = session2.getConfig();
        Checks.checkNotNull(configAccess2);
        AppComponents appComponents2 = new AppComponents(10, coordinator3, configAccess2);

        TrackerRegistry trackerRegistry3 = session.getTrackers();
        // onEvent reads the gateway's secondary (the components) and extra (the trackers) to
        // resolve nearby and hint suggestions.
        Gateway gateway = new Gateway();
        gateway.primary = Loggers.forClass(Gateway.class);
        gateway.secondary = appComponents2;
        gateway.extra = trackerRegistry3;
        this.actionHandler = gateway;

        Context2 navigator = component.bindings.getNavigator();
        Checks.checkNotNull(navigator);
        this.waypointService = navigator;
    }

    /**
     * Ignored once finished. Otherwise marks the selection as running and closes the editor.
     */
    public final void beginSelection() {
        if (this.finished) {
            return;
        }
        this.selecting = true;
        this.setPending(true);
    }

    @Override
    public final void onEvent(LabeledValue labeledValue) {
        ScreenEvent screenEvent = (ScreenEvent) labeledValue;
        // The label's ordinal picks the action. Ordinals with no case below fall through the
        // switch and do nothing.
        int n = ((PickupDestinationAction) screenEvent.label).ordinal();
        WaypointItem waypointItem = this.waypointItem;
        switch (n) {
            case 0: {
                // Back records the navigation target and finishes without starting a selection.
                this.navigationTarget = OrderNavigationTarget.BACK;
                this.selecting = false;
                this.finish();
                return;
            }
            case 1: {
                if (this.isDropoff) {
                    // reading the field initialises the analytics class first
                    int defaultValue = AnalyticsEventBase.DEFAULT_VALUE;
                    Analytics.logEvent("Dropoff_Skip");
                }
                // Skip ends in beginSelection, which does nothing while the map page is open.
                this.beginSelection();
                return;
            }
            case 2: {
                Route route = this.waypoints;
                int index = waypointItem.getIndex();
                // Removes an item only when the index lies inside the route. For example, index 2
                // on a two-item route leaves the route unchanged, but the editor still closes with
                // pending set to false.
                if (index < ((ArrayList) route.items).size()) {
                    route.removeItem(index);
                }
                this.selecting = false;
                this.setPending(false);
                return;
            }
            case 8: {
                ListEntry listEntry = (ListEntry) screenEvent.value;
                int selectedIndex = waypointItem.getIndex();
                SuggestionType suggestionType = listEntry.item.getType();
                int position = listEntry.index;
                int count = listEntry.count;
                // As in the skip case, the field is read before logEvent. The event records the
                // stop index, the suggestion type, the row position and the row count.
                int defaultValue = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.logEvent("Waypoint_Selected_From_List", new WaypointParamSetter(selectedIndex, suggestionType, position, count));

                SuggestionItem suggestionItem = listEntry.item;
                String title = listEntry.title;
                Gateway gateway = this.actionHandler;
                gateway.getClass();
                Route route = this.waypoints;

                RouteItem routeItem;
                // Builds the replacement stop by suggestion type ordinal. Ordinals 0 and 1 are
                // saved places, built into a RouteItem at once.
                switch (suggestionItem.getType().ordinal()) {
                    case 0: {
                        routeItem = route.createItem(((SavedPlaceItem) suggestionItem).buildPlace());
                        break;
                    }
                    case 1: {
                        routeItem = route.createItem(((SavedPlaceItem) suggestionItem).buildPlace());
                        break;
                    }
                    // Nearby place: first tries the request buffer's cache under the place name.
                    // Otherwise it falls back to a DispatchingSupplier fetch through the
                    // coordinator, and the result is chained through the gateway's
                    // ListenerAdapter.
                    case 2: {
                        AppComponents appComponents = (AppComponents) gateway.secondary;
                        NearbyRecord nearbyRecord = ((NearbyItem) suggestionItem).nearby;
                        Coordinator coordinator = (Coordinator) appComponents.delegate;
                        RequestBuffer requestBuffer = coordinator.repository;
                        String placeName = nearbyRecord.name;
                        requestBuffer.getClass();
                        CacheLoader cacheLoader = new CacheLoader(4, requestBuffer, placeName);
                        MaybeStream cached = FlowUtils.wrap(new ValueSupplier(cacheLoader));
                        DispatchingSupplier dispatchingSupplier = new DispatchingSupplier(20, coordinator, nearbyRecord);
                        SingleStream fetched = cached.orElse(FlowUtils.lift(new ConstantSupplier(dispatchingSupplier, 0)));
                        ListenerAdapter listenerAdapter = new ListenerAdapter(gateway, 13);
                        fetched.getClass();
                        SingleStream resolved = FlowUtils.lift(new ChainedSingle(fetched, listenerAdapter, 1));
                        String pointTitle = suggestionItem.getTitle();
                        route.getClass();
                        MaybeStream pending = resolved.toMaybe();
                        // Until the lookup finishes, the stop is an ADDRESS_POINT with only the
                        // suggestion's title. Location and address stay null, and
                        // RouteItem.fromMaybe carries the pending result.
                        Waypoint pointDraft = new Waypoint(LocationType.ADDRESS_POINT);
                        pointDraft.location = null;
                        pointDraft.address = null;
                        pointDraft.displayName = pointTitle;
                        routeItem = new RouteItem(route, pointDraft, RouteItem.fromMaybe(pending));
                        break;
                    }
                    // Hint: asks the tracker registry for follow-up places for the hint and builds
                    // the same kind of placeholder stop.
                    case 3: {
                        TrackerRegistry trackerRegistry = (TrackerRegistry) gateway.extra;
                        app.messages.AutocompleteHint hint = ((HintItem) suggestionItem).hint;
                        app.rx.Single2 lookup = ((app.places.TrackerRegistry) trackerRegistry).followupPlacesList(hint);
                        ListenerAdapter listenerAdapter = new ListenerAdapter(gateway, 13);
                        lookup.getClass();
                        SingleStream resolved = FlowUtils.lift(new ChainedSingle(lookup, listenerAdapter, 1));
                        String pointTitle = suggestionItem.getTitle();
                        route.getClass();
                        MaybeStream pending = resolved.toMaybe();
                        Waypoint pointDraft = new Waypoint(LocationType.ADDRESS_POINT);
                        pointDraft.location = null;
                        pointDraft.address = null;
                        pointDraft.displayName = pointTitle;
                        routeItem = new RouteItem(route, pointDraft, RouteItem.fromMaybe(pending));
                        break;
                    }
                    default:
                        routeItem = null;
                }
                // Any other type leaves routeItem null, so getClass throws NullPointerException
                // before the route or the view changes.
                routeItem.getClass();

                // Replaces the stop at the strategy's index. The row title then goes to the field
                // that the strategy's state command names.
                route.setItem(waypointItem.getIndex(), routeItem);
                this.sendCommand(waypointItem.getState(), title);
                waypointItem.clearSelection();
                return;
            }
            case 7: {
                // Set first, so beginSelection is ignored while the map page is open; cleared when it closes.
                this.finished = true;
                // The index is captured before the page opens, and CallbackWrapper applies the
                // result to that index.
                int currentIndex = waypointItem.getIndex();
                Context2 navigator = this.waypointService;
                navigator.getClass();
                SheetFactory sheetFactory = new SheetFactory(navigator, this.dataSource, currentIndex);
                WalletScreenRouter walletScreenRouter = new WalletScreenRouter(navigator, 20);
                MaybeStream screenResults = navigator.owner.open(this, sheetFactory, walletScreenRouter).toMaybeStream();
                TransportStep transportStep = new TransportStep(12);
                screenResults.getClass();
                // The page's results pass TransportStep kind 12, then ResultHandler, before
                // CallbackWrapper applies them.
                MaybeStream accepted = FlowUtils.wrap(new FilterOperator(screenResults, transportStep, 0));
                ResultHandler resultHandler = new ResultHandler(this, 24);
                accepted.getClass();

                Disposable[] subscriptions = new Disposable[] {
                        FlowUtils.wrap(new Transform(accepted, resultHandler, 2))
                                .subscribe(new CallbackWrapper(this, currentIndex, 3),
                                        RxFunctions.ERROR_CONSUMER, (Runnable) () -> this.finished = false)
                };
                this.disposables.addAll(subscriptions);
                return;
            }
        }
    }

    /** Marks the selection as running and closes the editor (beginSelection, under the name the task runner calls). */
    public final void startPending() {
        this.beginSelection();
    }
}
