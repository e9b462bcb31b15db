/*
 * Presents the screen for editing an order's stops. The route's first item is the pickup and every
 * later item is a stop. refreshStops sends the stop list and the add-permission flag to the view,
 * then asks routeHelper to sync the stops. bindViewModel must therefore run before
 * subscribeToEvents, which calls refreshStops first. handleAction dispatches view edits by action
 * ordinal and changes the shared stopList in place. It then either re-runs refreshStops or
 * notifies the route's listeners of the range that changed.
 */
package app.checkout3;

import actions.PresenterAction;
import app.accounts.RequestHelper;
import app.analytics.AnalyticsEventBase;
import app.analytics.IndexParamSetter;
import app.api2.PassengerProfileExtra;
import app.dispatch.ErrorConsumer;
import app.dispatch5.SwitchAdapter;
import app.document.Preferences;
import app.events3.CardScanResult;
import app.heartbeat.MainScheduler;
import app.locale2.AppComponent;
import app.localization.MessageSource;
import app.messages.Waypoint;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.order.CreateOrderStream2;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.ride.ui.SettingsEvent;
import app.ride.ui.StopsEvent;
import app.route.Route;
import app.route.RouteItem;
import app.rx.ClientContext;
import app.rx.Observable2;
import app.rx.Single;
import app.rx.ValueObserver;
import app.screen3.ScreenPresenter;
import app.screen3.StopScreenState;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.actions.CompletionAction;
import app.wrapper.Schedulers;
import events.Cache;
import app.geocoding.MapRenderer;
import geo.RouteScope;
import app.util6.JsonHelper;
import list.diff.NumericValue;
import app.logging.Logger2;
import observers.ConsumerObserver;
import app.observers.ResultObserver;
import routes.RouteHelper;
import app.session.SessionComponent;
import app.cache.PreferenceStore;
import app.subjects.ValueSubject;
import app.analytics.Analytics;
import ui.colors.RandomizedDelay;
import ui.event.StopsEditAction;
import ui.event.StopsEditEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class StopsPresenter extends OrderNavigationBase {
    /**
     * Created in bindViewModel and null until then. Both refreshStops and the swipe-demo branch of
     * handleAction dereference it.
     */
    public RouteHelper routeHelper;
    /**
     * Set in bindViewModel. It opens the address search used to add a stop or edit an existing
     * one.
     */
    public Context2 mapRouter;
    public final CreateOrderStream2 state;
    /**
     * The same Route object that the order stream holds as driverRegistry, so every edit made here
     * changes the order's route itself.
     */
    public final Route stopList;
    /**
     * When true, at least one stop must remain. Deletion is refused at two route items, and the
     * flag passed to WrapFunction is false for a lone stop.
     */
    public boolean minimumEnforced = true;

    public StopsPresenter(Cache cache, CreateOrderStream2 createOrderStream2) {
        super(cache);
        this.state = createOrderStream2;
        this.stopList = createOrderStream2.driverRegistry;
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        // Pushes the current stops before any listening starts, so the view shows them without
        // waiting for a change.
        refreshStops();
        CreateOrderStream2 createOrderStream2 = this.state;
        Observable2 creating = createOrderStream2.creating;
        // The creating and changes streams are observed through ResultConsumer kinds 0 and 1 on
        // the shared error handler. Both observers are kept in disposables with the presenter's
        // other subscriptions.
        ResultConsumer resultConsumer = new ResultConsumer(this, 0);
        MainScheduler errorHandler = Schedulers.errorHandler;
        creating.getClass();
        ConsumerObserver creatingObserver = new ConsumerObserver(resultConsumer, errorHandler);
        creating.attach(creatingObserver);
        Observable2 changes = createOrderStream2.changes;
        ResultConsumer changesConsumer = new ResultConsumer(this, 1);
        changes.getClass();
        ConsumerObserver changesObserver = new ConsumerObserver(changesConsumer, errorHandler);
        changes.attach(changesObserver);
        this.disposables.addAll(creatingObserver, changesObserver);
    }

    @Override
    public final void bindViewModel(AppComponent appComponent) {
        // Builds the screen presenter and its texts, fills the filter and time labels, and keeps
        // the presenter as delegate. Only then are routeHelper and mapRouter created.
        ServiceBundle serviceBundle = appComponent.session.serviceBundle();
        JsonHelper.checkNotNull(serviceBundle);
        ScreenPresenter screenPresenter = new ScreenPresenter(serviceBundle, 0);
        MessageSource messages = new StopsTexts(screenPresenter.messages());
        StopScreenState stopScreenState = (StopScreenState) screenPresenter.renderer;
        stopScreenState.pickupFilter.setText(messages.pickupLabel());
        stopScreenState.dropoffFilter.setText(screenPresenter.context.strings().dropoffLabel());
        stopScreenState.routeSelection.setListener(new SwitchAdapter(15));
        stopScreenState.timeSelection.setText(screenPresenter.messages().timeLabel());
        screenPresenter.geocoder = (MapRenderer) appComponent.configProvider.get();
        this.delegate = screenPresenter;
        SessionComponent session = appComponent.session;
        Preferences preferences = session.preferences();
        JsonHelper.checkNotNull(preferences);
        ClientContext clientContext = session.clientContext();
        JsonHelper.checkNotNull(clientContext);
        // routeHelper needs both the preferences and the client context. The swipe-demo flag is
        // later written through its preferences.
        this.routeHelper = new RouteHelper(preferences, clientContext);
        Context2 router = appComponent.bindings.router();
        JsonHelper.checkNotNull(router);
        this.mapRouter = router;
    }

    public final void refreshStops() {
        // Copies the route items into a new list, so the sublist below is a view of the copy
        // rather than of the live route. For example, items [pickup, A, B] give the stops [A, B].
        // An empty route would make subList throw, so the pickup item must exist.
        ArrayList items = (ArrayList) this.stopList.items;
        ArrayList arrayList = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            arrayList.add((RouteItem) items.get(i));
        }
        // The first route item is the pickup point, the rest are the stops
        List subList = arrayList.subList(1, arrayList.size());
        // WrapFunction gets false only when minimumEnforced holds and exactly one stop remains.
        // With the minimum on, stops [A] give false and [A, B] give true.
        sendViewEvent(new SettingsEvent(StopsEvent.SHOW_STOPS, StringUtils.map(subList, new WrapFunction(!this.minimumEnforced || subList.size() != 1))));
        // sync may return null, in which case nothing is observed. Otherwise its result goes to
        // PresenterAction kind 6 and its errors to the logger, and the observer is added to
        // disposables.
        Single single = this.routeHelper.sync(subList, RouteScope.STOPS);
        if (single != null) {
            PresenterAction presenterAction = new PresenterAction(this, 6);
            Logger2 logger = this.logger;
            Objects.requireNonNull(logger);
            ErrorConsumer errorConsumer = new ErrorConsumer(logger, 13);
            ResultObserver resultObserver = new ResultObserver(0, errorConsumer, presenterAction);
            single.observe(resultObserver);
            this.disposables.addAll(resultObserver);
        }
        // A maxWaypointsCount of zero or below falls back to 2. Adding is allowed while the stop
        // count is below limit - 1. With a limit of 4, two stops still allow adding, while three
        // do not (3 < 3 is false). With the fallback of 2, adding is allowed only when there are
        // no stops.
        int maxWaypoints = ((PassengerProfileExtra) tradeSession().sessionConfig).maxWaypointsCount;
        int intValue = maxWaypoints > 0 ? maxWaypoints : 2;
        sendViewEvent(new SettingsEvent(StopsEvent.ALLOW_ADD, Boolean.valueOf(subList.size() < intValue - 1)));
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        return CardScanResult.FADE;
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        CompletionAction completionAction = Schedulers.completionAction;
        MainScheduler errorHandler = Schedulers.errorHandler;
        // The event label is cast to StopsEditAction and its ordinal picks the branch. The type of
        // the payload depends on the branch.
        StopsEditEvent screenEvent = (StopsEditEvent) labeledValue;
        Enum label = screenEvent.label;
        Object obj = screenEvent.value;
        WaypointCallback waypointCallback;
        int i = 0;
        switch (((StopsEditAction) label).ordinal()) {
            // Ordinals 0 and 5 both close the screen.
            case 0:
            case 5:
                close();
                return;
            case 1:
                ArrayList items = (ArrayList) this.stopList.items;
                int size = items.size();
                int addressClickDefault = AnalyticsEventBase.DEFAULT_VALUE;
                // The click is tracked only when the route already holds the pickup plus at least
                // one stop. The new position, which is the current item count, goes to both
                // WaypointCallback and RandomizedDelay.
                if (size >= 2) {
                    Analytics.trackWithParams("Order_MutipleDropoff_AddressClick", new IndexParamSetter(items.size(), 1));
                }
                waypointCallback = new WaypointCallback(this, items.size(), i);
                this.disposables.addAll(mapRouter.openAddressSearch(this, state, new RandomizedDelay(2, items.size(), 4)).subscribe(waypointCallback, errorHandler, completionAction));
                return;
            case 2:
                Waypoint waypoint = (Waypoint) obj;
                // Finds the item holding this exact waypoint by reference, not by equals. If no
                // item matches, the action is dropped.
                while (i < ((ArrayList) this.stopList.items).size() && this.stopList.getItem(i).waypoint != waypoint) {
                    i++;
                }
                if (i >= ((ArrayList) this.stopList.items).size()) {
                    return;
                }
                RouteItem item = this.stopList.getItem(i);
                RequestHelper stopAddress = new RequestHelper(item.route, item.waypoint, item.addressObservable, 4);
                // The last item opens the search with RandomizedDelay(1) and any other item with
                // RandomizedDelay(2, i, 4). For example, with three items, index 2 takes the first
                // form and indices 0 and 1 the second. DispatchTask receives the index and the
                // item's current address.
                this.disposables.addAll(mapRouter.openAddressSearch(this, state, i == ((ArrayList) this.stopList.items).size() - 1 ? new RandomizedDelay(1) : new RandomizedDelay(2, i, 4)).subscribe(new DispatchTask(this, i, stopAddress, 0), errorHandler, completionAction));
                return;
            case 3:
                // The view counts only stops, so adding 1 skips the pickup: view index 0 removes
                // route item 1. With the minimum on and two items left, the view is told the point
                // can't be deleted and nothing changes.
                int removeIndex = ((NumericValue) obj).index + 1;
                if (this.minimumEnforced && ((ArrayList) this.stopList.items).size() == 2) {
                    sendViewEvent(new SettingsEvent(StopsEvent.NOTIFY_CANT_DELETE_POINT, null));
                    return;
                } else {
                    this.stopList.removeItem(removeIndex);
                    // Re-sends the stops and the add flag, because the count has changed.
                    refreshStops();
                    return;
                }
            case 4:
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                int sequenceChangeDefault = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.track("Order_MultipleDropoff_SequenceChange");
                // Both view indices shift by one past the pickup. The item is removed and
                // reinserted in the live list, and appended when toIndex reaches the shortened
                // size. For example, [P, A, B, C] moving stop 0 to stop 2 removes index 1, giving
                // [P, B, C]; 3 is not below 3, so A is appended, giving [P, B, C, A].
                int fromIndex = ((NumericValue) simpleEntry.key).index + 1;
                int toIndex = ((NumericValue) simpleEntry.value).index + 1;
                ArrayList arrayList = (ArrayList) this.stopList.items;
                Object moved = arrayList.remove(fromIndex);
                if (toIndex < arrayList.size()) {
                    arrayList.add(toIndex, moved);
                } else {
                    arrayList.add(moved);
                }
                // Only indices min to max have changed, so listeners hear about each of them, here
                // 1, 2 and 3. refreshStops is not called, because the count is the same.
                int min = Math.min(fromIndex, toIndex);
                int max = Math.max(fromIndex, toIndex);
                while (min <= max) {
                    this.stopList.notifyListeners(min, (RouteItem) arrayList.get(min));
                    min++;
                }
                return;
            case 6:
                // Remember that the swipe demo for the stops list was shown
                Preferences preferences = this.routeHelper.preferences;
                String value = String.valueOf(true);
                PreferenceStore store = preferences.store;
                // Writes the value through the store's editor, then pushes it to the key's subject
                // if one exists so current observers see it. Without a subject, only the stored
                // value changes.
                store.editor.putString("DEMO_SWIPE_FOR_STOPS_LIST", value);
                ValueObserver observer = (ValueSubject) store.subjects.get("DEMO_SWIPE_FOR_STOPS_LIST");
                if (observer != null) {
                    observer.onNext(Optional.ofNullable(value));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
