/*
 * Presents the passenger's trips in an active section and a pending section, each kept in its own
 * SortedFeedList. On subscribe it starts a recent-orders load and seeds the active list from the
 * session's order container. It then listens to the session's order subjects and to both lists'
 * changes through TripEventListener instances, which update the lists and call publishTrips.
 * publishTrips turns each non-empty list into a headed section and sends the sections to the view.
 * handleAction closes the screen, opens a tapped trip, pages back through older orders using
 * tripCursor, or forwards a call.
 */
package app.checkout3;

import app.api2.RecentOrdersRequest;
import app.dispatch2.SwitchedCallback;
import app.events3.CardScanResult;
import app.feed.FeedEntry;
import app.feed.SortedFeedList;
import app.heartbeat.MainScheduler;
import app.locale2.AppComponent;
import app.localization.MessageSource;
import app.mapping.ValueMapper;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.FragmentFactory;
import app.navigation2.WalletScreenRouter;
import app.notifications.SessionAdapter;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.passenger.PassengerOrder;
import app.passenger.TradeSessionController;
import app.geocoding.MapRenderer;
import app.payment4.DispatchAdapter;
import app.presenter3.HeaderListController;
import app.referral.SelectionController;
import app.ride.ui.TripsTabCommand;
import app.ride.ui.TripsTabEvent;
import app.rx.Observable2;
import app.rx.Single2;
import app.trip.state.TripStateSets;
import app.util.ApiClientBuilder;
import app.util4.ServerClock;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.wrapper.Schedulers;
import app.observers.CallbackObserver;
import converters.SingleToFlow;
import app.store.ObjectIterator;
import app.disposables.DisposableHandle;
import events.Cache;
import app.flow.FlowUtils;
import app.util6.JsonHelper;
import list.diff.NumericValue;
import app.dispatch9.ListenerAdapter;
import observers.ConsumerObserver;
import operators.SingleWithAction;
import operators.SingleWithConsumer;
import app.singles.SingleTransform;
import rxutil.DisposeHelper;
import app.trips.TripListState;
import tripscreen.SectionHeader;
import ui.event.TripListAction;
import ui.event.TripListEvent;

import java.util.ArrayList;
import java.util.Iterator;

public final class TripPresenter extends OrderNavigationBase {
    /**
     * The current recent-orders load. While it is set and not disposed, loadRecentOrders returns
     * at once, so only one load runs at a time. clearDisposables disposes it on its own, apart
     * from disposables.
     */
    public CallbackObserver loadDisposable;
    /** The trips request in flight, as the request's end handler (ClearRunnable kind 0) clears it. */
    public Object pendingTask;
    /** The time the trips list ages tracking links against (the system clock). */
    public final app.time.TimeSource clock = app.util4.StringUtils::now;
    public Context2 mapRouter;
    public final SortedFeedList activeTrips;
    public final SortedFeedList pendingTrips;
    public final ServerClock orderStore;
    /**
     * True until the first batch of recent orders is handled, which forces one publish even when
     * that batch adds nothing.
     */
    public boolean pendingRefresh;
    /**
     * Stays -1 until a load reports a cursor. Paging back runs only while it is positive and
     * requests cursor - 1.
     */
    public long tripCursor;

    public TripPresenter(Cache cache) {
        super(cache);
        // Each list gets its own sorter, kind 2 for active trips and kind 1 for pending trips.
        this.activeTrips = new SortedFeedList(ApiClientBuilder.createSorter(2));
        this.pendingTrips = new SortedFeedList(ApiClientBuilder.createSorter(1));
        this.pendingRefresh = true;
        this.tripCursor = -1;
        this.orderStore = tradeSession().routeConfig;
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        DisposeHelper.dispose(this.loadDisposable);
    }

    @Override
    public final void subscribeToEvents() {
        // The first load uses generation -1 and starts before both the base subscription and the
        // local seeding.
        loadRecentOrders(-1);
        super.subscribeToEvents();
        TradeSessionController session = tradeSession();
        Iterator it = session.orderContainer.iterator();
        ObjectIterator cursor = (ObjectIterator) it;
        // Walks the container by reading ObjectIterator's hasMore field after each next. Only
        // started orders with a pending status are inserted, with a publish after each insertion.
        boolean hasMore = cursor.hasMore;
        SortedFeedList activeList = this.activeTrips;
        while (hasMore) {
            PassengerOrder passengerOrder = (PassengerOrder) cursor.next();
            if (passengerOrder.hasStarted() && TripStateSets.pendingStates.contains(passengerOrder.getRideStatus())) {
                activeList.insertSorted(passengerOrder);
                publishTrips();
            }
            hasMore = cursor.hasMore;
        }
        Observable2 acceptSubject = session.acceptSubject;
        // Kinds 5, 6 and 7 handle orders from acceptSubject, sessionSubject and pendingSubject2.
        // Kinds 0 and 1, attached below, republish on changes to the active and pending lists.
        TripEventListener acceptListener = new TripEventListener(this, 5);
        MainScheduler errorHandler = Schedulers.errorHandler;
        acceptSubject.getClass();
        ConsumerObserver acceptObserver = new ConsumerObserver(acceptListener, errorHandler);
        acceptSubject.attach(acceptObserver);
        Observable2 sessionSubject = session.sessionSubject;
        TripEventListener sessionListener = new TripEventListener(this, 6);
        sessionSubject.getClass();
        ConsumerObserver sessionObserver = new ConsumerObserver(sessionListener, errorHandler);
        sessionSubject.attach(sessionObserver);
        Observable2 pendingSubject = session.pendingSubject2;
        TripEventListener pendingListener = new TripEventListener(this, 7);
        pendingSubject.getClass();
        ConsumerObserver pendingObserver = new ConsumerObserver(pendingListener, errorHandler);
        pendingSubject.attach(pendingObserver);
        Observable2 activeChanges = activeList.changes;
        TripEventListener activeChangesListener = new TripEventListener(this, 0);
        activeChanges.getClass();
        ConsumerObserver activeChangesObserver = new ConsumerObserver(activeChangesListener, errorHandler);
        activeChanges.attach(activeChangesObserver);
        Observable2 pendingChanges = this.pendingTrips.changes;
        TripEventListener pendingChangesListener = new TripEventListener(this, 1);
        pendingChanges.getClass();
        ConsumerObserver pendingChangesObserver = new ConsumerObserver(pendingChangesListener, errorHandler);
        pendingChanges.attach(pendingChangesObserver);
        // All five observers join disposables. loadDisposable is kept apart, which is why
        // clearDisposables disposes it separately.
        this.disposables.addAll(acceptObserver, sessionObserver, pendingObserver, activeChangesObserver, pendingChangesObserver);
    }

    @Override
    public final void bindViewModel(AppComponent appComponent) {
        // Builds the list screen controller, sets the back icon, title and hidden loading view,
        // and attaches the footer and header adapters before keeping the controller as delegate.
        ServiceBundle serviceBundle = appComponent.session.serviceBundle();
        JsonHelper.checkNotNull(serviceBundle);
        SelectionController selectionController = new SelectionController(serviceBundle, 1);
        TripListState mapRenderer = (TripListState) selectionController.renderer;
        mapRenderer.toolbar.setIcon(selectionController.resources.get("ARROW_LEFT"));
        mapRenderer.toolbar.setTitle(selectionController.context.strings().tripsTitle());
        mapRenderer.loadingView.setVisible(false);
        MessageSource messages = selectionController.messages();
        DispatchAdapter dispatchAdapter = new DispatchAdapter(19, selectionController, messages);
        ListenerAdapter listenerAdapter = new ListenerAdapter(new TripsListTexts(messages), 12);
        HeaderListController headerListController = mapRenderer.tripList;
        headerListController.setFooter(dispatchAdapter);
        headerListController.setHeader(listenerAdapter);
        selectionController.apiClient = (MapRenderer) appComponent.analyticsProvider.get();
        this.delegate = selectionController;
        Context2 router = appComponent.bindings.router();
        JsonHelper.checkNotNull(router);
        this.mapRouter = router;
    }

    public final void loadRecentOrders(long j) {
        CallbackObserver current = this.loadDisposable;
        // A null or disposed loadDisposable lets a new load start; a live one makes this call do
        // nothing.
        if ((current == null || current.isDisposed()) ? false : true) {
            return;
        }
        TradeSessionController session = tradeSession();
        RecentOrdersRequest request = new RecentOrdersRequest();
        // j becomes the request generation: -1 for the first load, and tripCursor - 1 when paging
        // back.
        request.generation = Long.valueOf(j);
        // The response passes through SessionAdapter kind 1, and ClearRunnable kind 0 is attached
        // as the single's action.
        Single2 single = FlowUtils.wrapSingle(new SingleWithAction(FlowUtils.wrapSingle(new SingleTransform(session.request(request), new SessionAdapter(session, 1), 1)), new ClearRunnable(this, 0), 0));
        TripEventListener tripEventListener = new TripEventListener(this, 2);
        single.getClass();
        // Listener kind 2 receives the order list, since it casts its value to List. The result
        // mapped by MultiFunctionAdapter kind 7 reaches kind 3 as a Long cursor, errors reach kind
        // 4, and ClearRunnable kind 1 runs when the flow is done.
        this.loadDisposable = FlowUtils.wrapFlow(new SingleToFlow(FlowUtils.wrapSingle(new SingleWithConsumer(single, tripEventListener, 3)), new MultiFunctionAdapter(7), 1)).whenDone(new ClearRunnable(this, 1)).subscribe(new TripEventListener(this, 3), new TripEventListener(this, 4), Schedulers.completionAction);
        // The progress flag is true while the load just started is still live, and false if it had
        // already finished.
        sendViewEvent(new TripsTabEvent(TripsTabCommand.SHOW_PROGRESS, Boolean.valueOf(!this.loadDisposable.isDisposed())));
    }

    public final void publishTrips() {
        // Sections are added in a fixed order, active under header 1 and then pending under header
        // 2, each only when non-empty. With both lists empty, the view gets an empty list. Every
        // order is mapped through ValueMapper kind 10.
        ArrayList arrayList = new ArrayList(2);
        SortedFeedList activeList = this.activeTrips;
        if (!activeList.isEmpty()) {
            arrayList.add(new SimpleEntry(new SectionHeader(1), StringUtils.map(activeList, new ValueMapper(this, 10))));
        }
        SortedFeedList pendingList = this.pendingTrips;
        if (!pendingList.isEmpty()) {
            arrayList.add(new SimpleEntry(new SectionHeader(2), StringUtils.map(pendingList, new ValueMapper(this, 10))));
        }
        sendViewEvent(new TripsTabEvent(TripsTabCommand.SHOW_TRIPS, arrayList));
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        return CardScanResult.LEFT_TO_RIGHT;
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        TripListEvent screenEvent = (TripListEvent) labeledValue;
        Enum label = screenEvent.label;
        Object obj = screenEvent.value;
        PassengerOrder passengerOrder = null;
        switch (((TripListAction) label).ordinal()) {
            case 0:
                close();
                return;
            case 1:
                NumericValue numericValue = (NumericValue) obj;
                SortedFeedList activeList = this.activeTrips;
                // Section 1 is pending only while the active section is shown. With no active
                // trips the view has only the pending section, so every tap indexes pendingTrips.
                // For example, with both sections shown, section 0 index 2 reads activeTrips entry
                // 2.
                if (activeList.isEmpty() || numericValue.section == 1) {
                    FeedEntry feedEntry = this.pendingTrips.entries.get(numericValue.index);
                    if (feedEntry != null) {
                        passengerOrder = (PassengerOrder) feedEntry.item;
                    }
                } else {
                    FeedEntry activeEntry = activeList.entries.get(numericValue.index);
                    if (activeEntry != null) {
                        passengerOrder = (PassengerOrder) activeEntry.item;
                    }
                }
                Context2 context2 = this.mapRouter;
                context2.getClass();
                // Opens the trip screen through the router and handles its result with
                // SwitchedCallback kind 21 and the chosen order. The subscription joins
                // disposables.
                DisposableHandle subscription = context2.navigate(this, new FragmentFactory(context2, passengerOrder, 1), new WalletScreenRouter(context2, 6)).subscribe(new SwitchedCallback(21, this, passengerOrder), Schedulers.errorHandler, Schedulers.completionAction);
                DisposableHandle[] handles = new DisposableHandle[1];
                handles[0] = subscription;
                this.disposables.addAll(handles);
                return;
            case 2:
                // Page back to the previous batch of recent orders
                if (isPlayingNow() && this.tripCursor > 0) {
                    // Requires a positive cursor: with tripCursor 5 the request asks for
                    // generation 4, while at 0 or -1 nothing loads. A load still in flight also
                    // makes loadRecentOrders return without starting another.
                    loadRecentOrders(this.tripCursor - 1);
                    return;
                }
                return;
            case 3:
                // The call payload is passed to the view unchanged.
                sendViewEvent(new TripsTabEvent(TripsTabCommand.CALL, obj));
                return;
            default:
                return;
        }
    }
}
