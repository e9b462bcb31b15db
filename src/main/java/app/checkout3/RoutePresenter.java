/*
 * Drives one of two screens from one presenter class. A passenger order (kind 0) follows the ride
 * and reacts to its screen actions; an entity's transactions (kind 1) get a list screen with
 * filters, transaction dialogs and a payment action. The base constructor calls bindViewModel,
 * which fills repository, subscription, stateHolder and presenter with kind-specific objects that
 * later methods cast back, so each field's type depends on kind. subscribeToEvents starts the
 * streams, handleAction answers screen actions, and clearDisposables ends them.
 */
package app.checkout3;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ui.event.PromoSelectAction;
import ui.event.ScreenEvent;
import app.background.CallbackAdapter;
import app.checkout.flow.DialogBuilder;
import app.dispatch.ErrorConsumer;
import app.document.ZipCombiner;
import app.events2.ItemsData;
import app.events2.TransactionAction;
import app.flow3.SessionBinder;
import app.locale.PaymentAction;
import app.payments.PaymentApi;
import app.locale.PaymentMapper;
import app.locale2.AppComponent;
import app.locale2.MessageRouter;
import app.locale2.RideSource;
import app.messages.EntityId;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import app.navigation2.ScreenFactory;
import app.pairs.LabeledValue;
import app.pairs.LayoutHolder;
import app.passenger.PassengerOrder;
import app.payment3.StringSource;
import app.tasks.ActionRunner;
import app.wallet.screen.ScreenBinder;
import events.Cache;
import app.filters.OrderFilter;
import formatters.ItemFormatter;
import kh.ErrorHandler;
import loaders.RouteLoader;
import mappers.FilterMapper;
import panes.Pane;
import panes.PanePair;
import app.query.IndexQuery;
import rx.Subscriptions;
import screen.Holder;
import app.pipeline.FetchStep;
import streams.CachedStream;
import app.payment.model.Transaction;
import app.payment.model.TransactionKind;
import views.BoundViews;
import views.Listener;
import widgets.ItemList;

public final class RoutePresenter extends OrderNavigationBase {
    /**
     * Navigation context set by bindViewModel, used to open screens and dialogs.
     */
    public Context2 presenter;
    /**
     * Kind 0: a RouteLoader. Kind 1: an ErrorHandler around the SessionBinder, unwrapped with
     * getDelegate by applyFilter and handleAction.
     */
    public Object repository;
    /**
     * Kind 0: the RideSource from bindViewModel. Kind 1: the disposable of the current
     * transactions subscription, replaced on each applyFilter call.
     */
    public Object subscription;
    // 0: built for a passenger order, 1: built for the transaction list of an entity
    public final int kind;
    /**
     * A PassengerOrder for kind 0, which the code allows to be null, or an EntityId for kind 1.
     */
    public final Object source;
    /**
     * Kind 0: the ErrorHandler whose delegate chain leads to the MessageRouter store. Kind 1: the
     * fixed filter-option list sent with each SET_FILTER event.
     */
    public Object stateHolder;
    /**
     * The base constructor runs bindViewModel, which reads kind, before this constructor can set it;
     * until then kind() gives the value the constructor passed to PendingArgument (as ScreenPresenter does).
     */
    private boolean kindSet;

    private int kind() {
        return app.presenter2.PendingArgument.read(RoutePresenter.class, kindSet, kind);
    }

    public RoutePresenter(Cache cache, PassengerOrder passengerOrder) {
        super(app.presenter2.PendingArgument.pass(RoutePresenter.class, cache, 0));
        kind = 0;
        kindSet = true;
        // Kind 0 uses Holder(23) as its action factory, while kind 1 uses Holder(29).
        actionFactory = new Holder(23);
        source = passengerOrder;
    }

    @Override
    public void clearDisposables() {
        switch (kind) {
            case 1:
                super.clearDisposables();
                // Kind 1's transactions subscription is kept outside disposables, so it is
                // disposed here separately or it would outlive the screen.
                Subscriptions.dispose((ai.i_2) subscription);
                return;
            default:
                super.clearDisposables();
                return;
        }
    }

    @Override
    public final void subscribeToEvents() {
        switch (kind) {
            case 0: {
                super.subscribeToEvents();
                // These casts rely on bindViewModel having stored a RideSource in subscription and
                // an ErrorHandler in stateHolder for kind 0.
                Sh.l errorEvents = ((RideSource) subscription).observe();
                ErrorHandler handler = (ErrorHandler) stateHolder;
                PassengerOrder order = (PassengerOrder) source;
                // Walks the chain bindViewModel built (ErrorHandler, CallbackAdapter, IndexQuery,
                // MessageRouter) to reach the store's orders.
                ri.h_2 router = ((MessageRouter) ((IndexQuery) ((CallbackAdapter) handler.getDelegate()).target).holder).store.orders;
                Sh.l rideEvents = Z2.g_2.v(new fi.H_2(router, new PaymentMapper(4), 3));
                if (order != null) {
                    // With an order the mapped stream is wrapped with OrderFilter(order, 3);
                    // without one it is used as is.
                    rideEvents = Z2.g_2.v(new fi.d_2(rideEvents, new OrderFilter(order, 3), 5));
                }
                // When there is an order, the stream starts with it, so the combined state can emit
                // before the first store update arrives.
                Sh.l currentRideStream = order != null ? rideEvents.C(order) : rideEvents;
                // The ride-source stream and the ride stream are joined through ZipCombiner(29),
                // and CouponCallback variant 0 receives the results.
                Sh.l stateStream = Sh.l.e(errorEvents, currentRideStream, new ZipCombiner(29));
                ai.i_2 disposable = new ai.i_2(new CouponCallback(this, 0), Xh.f_2.e);
                stateStream.d(disposable);

                Th.c_2[] disposableArr = {disposable};
                // Registering the subscriber in disposables lets clearDisposables end it along
                // with the rest.
                disposables.d(disposableArr);
                return;
            }
            default:
                super.subscribeToEvents();
                // Kind 1 starts with the ANY filter; applyFilter subscribes and records the
                // disposable.
                applyFilter(TransactionKind.ANY);
                return;
        }
    }

    @Override
    public final void bindViewModel(AppComponent appComponent) {
        switch (kind()) {
            case 0: {
                controller = appComponent.viewModel();
                MessageRouter messageRouter = (MessageRouter) appComponent.routerProvider.get();
                // Two separate IndexQuery and CallbackAdapter chains are built, each over its own
                // routerProvider.get() result: one for stateHolder and one for repository.
                IndexQuery indexQuery = new IndexQuery(messageRouter);
                CallbackAdapter callbackAdapter = new CallbackAdapter(indexQuery, 20);
                stateHolder = new ErrorHandler(callbackAdapter, 7);
                MessageRouter loaderRouter = (MessageRouter) appComponent.routerProvider.get();
                IndexQuery loaderQuery = new IndexQuery(loaderRouter);
                CallbackAdapter loaderAdapter = new CallbackAdapter(loaderQuery, 20);
                repository = new RouteLoader(loaderAdapter, 6);
                // subscribeToEvents and handleAction cast this back to RideSource.
                subscription = appComponent.rideSource();
                Context2 presenter = appComponent.navigation.context();
                X2.a_2.c(presenter);
                this.presenter = presenter;
                return;
            }
            default: {
                LayoutHolder layoutHolder = appComponent.screens.transactionsScreen();
                X2.a_2.c(layoutHolder);
                ScreenBinder binder = new ScreenBinder(layoutHolder, 11);
                StringSource strings = binder.strings();
                BoundViews views = binder.views;
                // Wires the transactions screen: back icon and tint, title and subtitle, with
                // Listener variant 0 on the filter button and variant 1 on the list.
                views.backButton.setContent(binder.icons.find("ARROW_LEFT"));
                views.backButton.setTint(binder.theme.colors().primary());
                views.titleView.setContent(strings.transactionsTitle());
                views.filterButton.setOnClick(new Listener(binder, 0));
                ItemList listView = views.listView;
                listView.setOnClick(new Listener(binder, 1));
                listView.setFormatter(new ItemFormatter(4));
                views.subtitleView.setContent(strings.subtitle());
                controller = binder;
                // The SessionBinder is kept wrapped in ErrorHandler(3); applyFilter and
                // handleAction reach its transactions and paymentApi through getDelegate.
                SessionBinder transactionDataHolder = (SessionBinder) appComponent.sessions.binderProvider.get();
                X2.a_2.c(transactionDataHolder);
                repository = new ErrorHandler(transactionDataHolder, 3);
                Context2 presenter = appComponent.navigation.context();
                X2.a_2.c(presenter);
                this.presenter = presenter;
                return;
            }
        }
    }

    public void applyFilter(TransactionKind transactionKind) {
        // The event carries the whole option list with the chosen kind, for example [ANY, TOP_UP,
        // PAYMENT, FINE] with TOP_UP.
        sendEvent(TransactionAction.SET_FILTER, new ItemsData((List) this.stateHolder, transactionKind));
        // Disposing the previous subscription first keeps repeated filter changes from stacking
        // transaction subscriptions.
        Subscriptions.dispose((ai.i_2) subscription);
        ErrorHandler handler = (ErrorHandler) repository;
        EntityId entityId = (EntityId) source;
        CachedStream filteredSource = ((SessionBinder) handler.getDelegate()).transactions;
        Sh.l filteredUpdates = filteredSource.updates.C(filteredSource.initial);
        // The same transactions source is mapped twice, once with the chosen kind and once with
        // ANY; choosing PAYMENT maps the first with PAYMENT and the second with ANY.
        Sh.l orderTransactionsStream = Z2.g_2.v(new fi.H_2(filteredUpdates, new FilterMapper(28, entityId, transactionKind), 3));
        CachedStream allSource = ((SessionBinder) ((ErrorHandler) repository).getDelegate()).transactions;
        Sh.l allUpdates = allSource.updates.C(allSource.initial);
        // MultiFunctionAdapter(5) builds an HttpHeader from one Map of each mapped stream, and
        // TransactionsConsumer variant 0 receives the results.
        Sh.l mergedStream = Sh.l.e(orderTransactionsStream, Z2.g_2.v(new fi.H_2(allUpdates, new FilterMapper(28, entityId, TransactionKind.ANY), 3)), new MultiFunctionAdapter(5));
        ai.i_2 disposable = new ai.i_2(new TransactionsConsumer(this, 0), Xh.f_2.e);
        mergedStream.d(disposable);
        this.subscription = disposable;
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        switch (kind) {
            case 0: {
                LabeledValue event = (ScreenEvent) labeledValue;
                // Ordinal 0 closes, 1 opens a screen, and 2 switches to another ride; any other
                // ordinal does nothing.
                int ordinal = ((PromoSelectAction) event.label).ordinal();
                if (ordinal == 0) {
                    close();
                } else if (ordinal == 1) {
                    Context2 presenter = this.presenter;
                    // The opened screen's result goes through FetchStep(16) and then
                    // CouponCallback variant 3, and its subscription joins disposables.
                    Sh.g_2 currentWaypointsStream = presenter.screens.open(this, new ScreenFactory(presenter, 19), new RideScreenRouter(presenter, 17));
                    Sh.g_2 processedWaypointStream = Z2.g_2.u(new Zh.b_2(currentWaypointsStream, new FetchStep(16), 0));
                    Sh.a_2 waypointsTask = Z2.g_2.t(new bi.a_2(5, processedWaypointStream, new CouponCallback(this, 3)));
                    disposables.d(waypointsTask.k());
                } else if (ordinal == 2) {
                    EntityId rideId = (EntityId) event.value;
                    // With no order the current id is null, and Objects.equals treats two nulls as
                    // equal, so a null ride id then also closes the screen.
                    EntityId currentRide = source != null ? ((PassengerOrder) source).getId() : null;
                    EntityId rideId2 = EntityId.NONE;
                    if (Objects.equals(currentRide, rideId)) {
                        close();
                    } else {
                        // Otherwise the chosen ride is fetched and handed on through
                        // CouponCallback variants 1 and 2, with ErrorConsumer(logger, 17) attached
                        // via i and MultiHandler variant 0 last.
                        Sh.g_2 ridePinStream = ((RideSource) subscription).fetch(rideId);
                        Sh.a_2 pinArrivingTimeTask = Z2.g_2.t(new bi.a_2(5, ridePinStream, new CouponCallback(this, 1)));
                        ErrorConsumer errorHandler = new ErrorConsumer(this.logger, 17);
                        Sh.a_2 errorHandlingTask = pinArrivingTimeTask.i(errorHandler);
                        Sh.a_2 retryingTask = Z2.g_2.t(new bi.a_2(3, errorHandlingTask, Xh.f_2.f));
                        CouponCallback feeAmount = new CouponCallback(this, 2);
                        Xh.f_2.EmptyConsumer timerSetting = Xh.f_2.d;
                        Xh.c_2 retryPolicy = Xh.f_2.c;
                        Sh.a_2 singleObservable = Z2.g_2.t(new bi.q_2(retryingTask, feeAmount, timerSetting, retryPolicy, retryPolicy));
                        MultiHandler done = new MultiHandler(this, 0);
                        disposables.d(Z2.g_2.t(new bi.i_2(singleObservable, done, 0)).k());
                    }
                }
                return;
            }
            default: {
                // Ordinal 0 closes, 1 applies the TransactionKind in value, 2 opens a dialog for
                // the Transaction in value, and 3 runs a payment action; other ordinals are
                // ignored.
                int ordinal = ((Pane) ((PanePair) labeledValue).label).ordinal();
                if (ordinal == 0) {
                    close();
                } else if (ordinal == 1) {
                    applyFilter((TransactionKind) labeledValue.value);
                } else if (ordinal == 2) {
                    Context2 presenter = this.presenter;
                    Transaction transaction = (Transaction) labeledValue.value;
                    disposables.d(presenter.showDialog(this, new DialogBuilder(23, presenter, transaction), new RideScreenRouter(presenter, 6)).k());
                } else if (ordinal == 3) {
                    ErrorHandler handler = (ErrorHandler) repository;
                    EntityId entityId = (EntityId) source;
                    // PaymentAction variant 0 is built over the session's paymentApi and this
                    // screen's EntityId, and TransactionsConsumer variant 1 and ActionRunner
                    // variant 14 are attached to the task.
                    PaymentApi paymentApi = ((SessionBinder) handler.getDelegate()).paymentApi;
                    PaymentAction paymentAction = new PaymentAction(paymentApi, entityId, 0);
                    Sh.a_2 paymentTask = Z2.g_2.t(new bi.g_2(paymentAction, 0));
                    Sh.a_2 trackedTask = Z2.g_2.t(new bi.q_2(paymentTask, new TransactionsConsumer(this, 1), Xh.f_2.d, Xh.f_2.c, Xh.f_2.c));
                    disposables.d(Z2.g_2.t(new bi.i_2(trackedTask, new ActionRunner(this, 14), 0)).k());
                }
                return;
            }
        }
    }

    public RoutePresenter(Cache cache, EntityId entityId) {
        super(app.presenter2.PendingArgument.pass(RoutePresenter.class, cache, 1));
        kind = 1;
        kindSet = true;
        // This order is the option list every SET_FILTER event carries; ANY is the filter
        // subscribeToEvents starts with.
        this.stateHolder = Arrays.asList(TransactionKind.ANY, TransactionKind.TOP_UP, TransactionKind.PAYMENT, TransactionKind.FINE);
        this.source = entityId;
        this.actionFactory = new Holder(29);
    }
}
