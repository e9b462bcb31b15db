/*
 * Runs the order cancellation screen. On construction it sets the page title and shows progress.
 * It subscribes to two order streams filtered to this order, and asks the server for cancellation
 * info by order id, hiding progress when that call ends. bindViewModel wires the screen and builds
 * the dependencies that the constructor and submitCancel read: a writer for requests, a Cache
 * wrapped in an adapter, an unwrappable handler chain down to the session holder, a reasons source
 * and a phone helper. User actions choose a reason, optionally add a comment or confirmation, and
 * call submitCancel. submitCancel sends the cancel request and closes the screen when the stream
 * completes.
 */
package app.checkout3;

import actions.ActionFactory;
import app.analytics.AnalyticsEventBase;
import app.api2.CancellationInfoRequest;
import app.api2.CancellationReason;
import app.api2.DriverSession;
import app.api2.OrderStatus;
import app.background.CallbackAdapter;
import app.callbacks2.DispatchingCallback;
import app.cancel.CancelRequest;
import ordering.OrderChangeResult;
import app.checkout.flow.OrderRequest;
import app.util6.JsonHelper;
import app.connection.ConnectionWrapper;
import app.core2.ScreenWorkflow;
import app.locale.PaymentMapper;
import app.locale2.AppComponent;
import app.di.SessionHolder;
import app.dispatch.ErrorConsumer;
import app.dispatch4.TaggedCallback;
import app.emergency.CancelEventParams;
import app.store.SessionEntry;
import kh.ErrorHandler;
import app.filters.OrderFilter;
import app.flow.FlowUtils;
import app.flow3.DataSource;
import app.heartbeat.MainScheduler;
import app.logging.Logger2;
import app.messages.AccountInfo;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.Company;
import app.navigation.order.OrderNavigationBase;
import app.navigation.order.OrderNavigationTarget;
import ordercancel.OrderCancelScreen;
import app.orders.CancelOrderCallable;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.passenger.PassengerOrder;
import app.passenger.TradeSessionController;
import app.payment4.DispatchAdapter2;
import app.payment4.OrderDependencies;
import app.query.IndexQuery;
import app.reasons.ErrorConsumer2;
import app.repository.SendCodeRunner;
import app.ride.ui.OrderCancelCommand;
import app.rx.ClientContext;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.convert.RetryOperator;
import app.disposables.Disposable;
import filters.FilteredSource;
import app.rx.operators.MapOperator;
import app.rx.observable.FilterOperator;
import app.rx.observers.ErrorObserver;
import app.observers.ResultObserver;
import app.rx.single.SingleDoFinally;
import app.rx.single.SingleFactory;
import app.subjects.EventSubject;
import app.session.ServiceSession;
import app.settings.SettingsModule;
import app.sms.PhoneNumberHelper;
import app.storage.Storage;
import app.analytics.Analytics;
import app.trip.state.TripStateSets;
import app.wrapper.ComponentAdapter;
import app.wrapper.Schedulers;
import app.wrapper.TripStateData;
import app.writers.MessageWriter;
import events.Cache;
import ui.event.CancelOrderAction;
import ui.event.CancelScreenEvent;

public final class OrderCancelPresenter extends OrderNavigationBase {
    /**
     * Logger, Cache adapter and message writer, built in bindViewModel and read by the constructor
     * (writer) and submitCancel (adapter).
     */
    public OrderDependencies dependencies;
    /**
     * A handler chain ending at a session holder; the constructor unwraps it through
     * getDelegate().target.holder to reach the controller's order subjects.
     */
    public ErrorHandler cancelFactory;
    public PhoneNumberHelper phoneHelper;
    /**
     * Source of the reason list loaded by action ordinal 6.
     */
    public ErrorConsumer2 reasonsRepository;
    /**
     * Null until a reason is picked (ordinal 1); the comment (ordinal 2) and confirm (ordinal 3)
     * actions do nothing while it is null.
     */
    public CancelRequest selectedReason;
    /** The cancellation info the server sent (reasons, fee); null until it arrives. */
    public app.api2.CancellationInfoResponse cancellation;
    public final PassengerOrder order;
    /**
     * Ride status captured once at construction; later status reads go to the order itself.
     */
    public OrderStatus orderType;

    public OrderCancelPresenter(Cache cache, PassengerOrder passengerOrder) {
        super(cache);
        // The constructor reads cancelFactory and dependencies, so both must already be assigned
        // when it runs; bindViewModel is the code shown that assigns them.
        this.actionFactory = new ActionFactory(9);
        this.order = passengerOrder;
        this.orderType = passengerOrder.getRideStatus();
        setOrderStatus(passengerOrder.getTariff());
        boolean z = false;
        // The title flag is true only when the order has started and its status is in
        // pendingStates; e.g. an order that has not started gets false whatever its status.
        if (passengerOrder.hasStarted()) {
            if (TripStateSets.pendingStates.contains(passengerOrder.getRideStatus())) {
                z = true;
            }
        }
        Boolean valueOf = Boolean.valueOf(z);
        emitActionWithValue(OrderCancelCommand.SET_PAGE_TITLE, valueOf);
        // Progress stays up until the cancellation info call ends, success or failure, through
        // ProgressRunnable variant 0.
        emitActionWithValue(OrderCancelCommand.SHOW_PROGRESS, Boolean.TRUE);
        EventSubject orderSubject = ((SessionHolder) ((IndexQuery) ((CallbackAdapter) this.cancelFactory.getDelegate()).target).holder).controller.orderSubject;
        PaymentMapper paymentMapper = new PaymentMapper(4);
        orderSubject.getClass();
        // Order events are mapped and then filtered against this order, so only its updates reach
        // OrderStateHandler variant 0.
        Observable2 mapped = FlowUtils.wrapFlowable(new MapOperator(orderSubject, paymentMapper, 3));
        OrderFilter orderFilter = new OrderFilter(passengerOrder, 3);
        mapped.getClass();
        Observable2 filtered = FlowUtils.wrapFlowable(new FilteredSource(mapped, orderFilter, 5));
        OrderStateHandler handler = new OrderStateHandler(this, 0);
        MainScheduler main = Schedulers.ERROR_HANDLER;
        filtered.getClass();
        ErrorObserver errorObserver = new ErrorObserver(handler, main);
        filtered.subscribe(errorObserver);
        EventSubject orderUpdateSubject = ((SessionHolder) ((IndexQuery) ((CallbackAdapter) this.cancelFactory.getDelegate()).target).holder).controller.orderUpdateSubject;
        PaymentMapper paymentMapper2 = new PaymentMapper(4);
        orderUpdateSubject.getClass();
        // Same pipeline for the update subject, delivered to OrderStateHandler variant 1.
        Observable2 mapped2 = FlowUtils.wrapFlowable(new MapOperator(orderUpdateSubject, paymentMapper2, 3));
        OrderFilter orderFilter2 = new OrderFilter(passengerOrder, 3);
        mapped2.getClass();
        Observable2 filtered2 = FlowUtils.wrapFlowable(new FilteredSource(mapped2, orderFilter2, 5));
        OrderStateHandler handler2 = new OrderStateHandler(this, 1);
        filtered2.getClass();
        ErrorObserver errorObserver2 = new ErrorObserver(handler2, main);
        filtered2.subscribe(errorObserver2);
        MessageWriter messageWriter = (MessageWriter) this.dependencies.writer;
        EntityId entityId = passengerOrder.getRideData().orderId;
        OrderStatus status = passengerOrder.getRideStatus();
        ConnectionWrapper connectionWrapper = messageWriter.wrapper;
        CancellationInfoRequest cancellationInfoRequest = new CancellationInfoRequest();
        cancellationInfoRequest.orderId = entityId;
        // Cancellation info is requested by the order's id through the writer's connection; its
        // result goes to OrderStateHandler variant 2.
        Single2 cancellationInfo = connectionWrapper.connection.controller.request(cancellationInfoRequest);
        ProgressRunnable progressRunnable = new ProgressRunnable(this, 0);
        cancellationInfo.getClass();
        Single2 x = FlowUtils.wrapSingle(new SingleDoFinally(cancellationInfo, progressRunnable, 0));
        OrderStateHandler handler3 = new OrderStateHandler(this, 2);
        x.getClass();
        ResultObserver resultObserver = new ResultObserver(1, handler3, main);
        x.subscribe(resultObserver);
        // All three subscriptions are kept in the presenter's disposables so they end with it.
        this.disposables.addAll(new Disposable[]{errorObserver, errorObserver2, resultObserver});
    }

    @Override
    public final void bindViewModel(AppComponent appComponent) {
        ServiceSession session = appComponent.session;
        ServiceBundle bundle = session.getBundle();
        JsonHelper.check(bundle);
        ScreenWorkflow screenWorkflow = new ScreenWorkflow(bundle, 2);
        OrderCancelScreen orderScreen = (OrderCancelScreen) screenWorkflow.config;
        // Close button gets the cross icon and a title from the SDK config value.
        orderScreen.closeButton.setValue(screenWorkflow.event.getIcon("CROSS"));
        orderScreen.closeButton.setTitle(screenWorkflow.sdkConfig.get().getValue());
        // Tapping a reason is handled by a SendCodeRunner bound to this workflow.
        orderScreen.reasons.setOnClick(new SendCodeRunner(screenWorkflow, 16));
        this.delegate = screenWorkflow;
        SettingsModule settings = appComponent.settings;
        SessionHolder sessionHolder = (SessionHolder) settings.sessionHolderProvider.get();
        ServiceSession commonActions = settings.session;
        Storage storage = commonActions.getStorage();
        JsonHelper.check(storage);
        ClientContext clientContext = commonActions.getClientContext();
        JsonHelper.check(clientContext);
        // submitCancel later unwraps this adapter back to the Cache and reads its router as a
        // SessionHolder, plus its storage and client context, to build the cancel call.
        Cache cache = new Cache(sessionHolder, storage, clientContext);
        ComponentAdapter componentAdapter = new ComponentAdapter(cache, 18);
        SessionHolder connection = (SessionHolder) commonActions.connectionProvider.get();
        JsonHelper.check(connection);
        // The constructor's cancellation info request goes out through this writer's connection
        // wrapper.
        MessageWriter messageWriter = new MessageWriter(new ConnectionWrapper(connection));
        OrderDependencies orderDependencies = new OrderDependencies();
        orderDependencies.logger = Logger2.forClass(OrderDependencies.class);
        orderDependencies.adapter = componentAdapter;
        orderDependencies.writer = messageWriter;
        this.dependencies = orderDependencies;
        SessionHolder sessionHolder2 = (SessionHolder) appComponent.sessionHolderProvider.get();
        IndexQuery indexQuery = new IndexQuery(sessionHolder2);
        CallbackAdapter callbackAdapter = new CallbackAdapter(indexQuery, 20);
        // The constructor relies on this exact nesting (ErrorHandler, CallbackAdapter, IndexQuery,
        // SessionHolder) when it casts its way back to the controller.
        this.cancelFactory = new ErrorHandler(callbackAdapter, 7);
        DataSource dataSource = (DataSource) settings.dataSourceProvider.get();
        JsonHelper.check(dataSource);
        this.reasonsRepository = new ErrorConsumer2(dataSource, 19);
        PhoneNumberHelper phoneNumberHelper = session.getPhoneHelper();
        JsonHelper.check(phoneNumberHelper);
        // Used by action ordinal 5 with the pickup contact's phone.
        this.phoneHelper = phoneNumberHelper;
    }

    /**
     * Expects selectedReason to be set; every caller in handleAction assigns or checks it first,
     * and the SEARCH branch below dereferences it.
     */
    public final void submitCancel() {
        emitActionWithValue(OrderCancelCommand.SHOW_ORDER_CANCELLING_PROGRESS, Boolean.TRUE);
        PassengerOrder passengerOrder = this.order;
        SessionEntry cachedEntry = passengerOrder.cachedEntry;
        OrderDependencies orderDependencies = this.dependencies;
        CancelRequest cancelRequest = this.selectedReason;
        // Driver location is sent when known; it becomes null if the order has no cached entry or
        // that entry holds no session.
        DriverSession value = cachedEntry == null ? null : cachedEntry.value;
        Location2 location2 = value == null ? null : value.location;
        ComponentAdapter componentAdapter = (ComponentAdapter) orderDependencies.adapter;
        Cache cache = (Cache) componentAdapter.target;
        SessionHolder sessionHolder = (SessionHolder) cache.router;
        EntityId entityId = passengerOrder.getRideData().orderId;
        OrderStatus orderStatus = passengerOrder.getRideStatus();
        Storage storage = (Storage) cache.storage;
        ClientContext clientContext = (ClientContext) cache.clientContext;
        TradeSessionController controller = sessionHolder.controller;
        controller.getClass();
        CancelOrderCallable cancelOrderCallable = new CancelOrderCallable(controller, entityId, orderStatus, cancelRequest, location2, storage, clientContext);
        // The cancel call is wrapped in a Single built by SingleFactory, then passed to a retry
        // operator given a DispatchingCallback that holds the order and the chosen reason.
        Single2 x = FlowUtils.wrapSingle(new SingleFactory(cancelOrderCallable, 0));
        DispatchingCallback dispatchingCallback = new DispatchingCallback(29, passengerOrder, cancelRequest);
        x.getClass();
        // Errors are passed to a DispatchAdapter2 built on the dependencies.
        Observable u = FlowUtils.wrapObservable(new RetryOperator(x, dispatchingCallback, 1)).doOnError(new DispatchAdapter2(orderDependencies, 4));
        u.getClass();
        // The stream passes a filter built around OrderChangeResult.FAILED; on completion
        // ProgressRunnable variant 2 closes the screen.
        Observable observable = FlowUtils.wrapObservable(new FilterOperator(u, new TripStateData(OrderChangeResult.FAILED), 3)).doOnComplete(new ProgressRunnable(this, 2));
        Logger2 logger2 = this.logger;
        logger2.getClass();
        Disposable[] disposableArr = new Disposable[1];
        // Errors are logged before reaching the shared handler; values go to OrderStateHandler
        // variant 3.
        disposableArr[0] = observable.doOnError(new ErrorConsumer(logger2, 11)).subscribe(new OrderStateHandler(this, 3),
                Schedulers.ERROR_HANDLER, Schedulers.EMPTY_ACTION);
        this.disposables.addAll(disposableArr);
        // The waiting-cancel analytics event fires only for orders still in SEARCH, with the
        // reason and any comment.
        if (passengerOrder.getRideStatus() == OrderStatus.SEARCH) {
            CancelRequest orderRequest = this.selectedReason;
            CancellationReason cancellationReason = orderRequest.reason;
            String str = orderRequest.comment;
            int i = AnalyticsEventBase.DEFAULT_VALUE;
            Analytics.logEventWithParams("Order_Cancel_Waiting", new CancelEventParams(2, cancellationReason, str));
        }
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        CancelScreenEvent screenEvent = (CancelScreenEvent) labeledValue;
        Enum r1 = screenEvent.label;
        Object obj = screenEvent.value;
        // Both switches here go by enum ordinal, so reordering CancelOrderAction or
        // CancellationReason changes which branch runs.
        int ordinal = ((CancelOrderAction) r1).ordinal();
        PassengerOrder passengerOrder = this.order;
        switch (ordinal) {
            case 0:
                onComplete();
                return;
            case 1:
                CancellationReason cancellationReason = (CancellationReason) obj;
                // Stays null for a null reason or an ordinal not listed below; e.g. ordinal 16
                // gives CANCELLED_BY_DRIVER, while ordinal 8 gives null.
                OrderStatus orderStatus = null;
                if (cancellationReason != null) {
                    // Order status that results from the chosen cancellation reason
                    switch (cancellationReason.ordinal()) {
                        case 0:
                        case 3:
                        case 4:
                        case 6:
                        case 7:
                        case 10:
                            orderStatus = OrderStatus.CANCELLED_DECIDED_NOT_TO_GO;
                            break;
                        case 1:
                        case 2:
                        case 5:
                            orderStatus = OrderStatus.CANCELLED_NO_TAXI;
                            break;
                        case 16:
                            orderStatus = OrderStatus.CANCELLED_BY_DRIVER;
                            break;
                        case 17:
                            orderStatus = OrderStatus.CANCELLED_NO_PASSENGER;
                            break;
                        default:
                            break;
                    }
                }
                // Each pick replaces the earlier request, dropping any comment or confirmation set
                // before.
                this.selectedReason = new CancelRequest(orderStatus, cancellationReason);
                // A custom reason needs text first; submission waits for the comment action.
                if (cancellationReason == CancellationReason.CUSTOM_REASON) {
                    emitAction(OrderCancelCommand.REQUEST_CUSTOM_REASON_TEXT);
                    return;
                } else {
                    submitCancel();
                    return;
                }
            case 2:
                CancelRequest orderRequest = this.selectedReason;
                if (orderRequest != null) {
                    // Adds the typed comment to the pending request and submits it.
                    orderRequest.comment = (String) obj;
                    submitCancel();
                    return;
                }
                return;
            case 3:
                CancelRequest orderRequest2 = this.selectedReason;
                if (orderRequest2 != null) {
                    // Marks the request confirmed and submits it again.
                    orderRequest2.confirmed = true;
                    submitCancel();
                    return;
                }
                return;
            case 4:
                if (passengerOrder != null) {
                    // Runs the order's pending callback, then closes the screen with the pickup
                    // location as the navigation target.
                    passengerOrder.runPendingCallback();
                }
                this.navigationTarget = OrderNavigationTarget.PICKUP_LOCATION;
                onComplete();
                return;
            case 5:
                PhoneNumberHelper phoneNumberHelper = this.phoneHelper;
                Company pickupInfo = passengerOrder.getPickupInfo();
                // Passes the pickup company's phone, or null when the order has no pickup info.
                phoneNumberHelper.logMessage(pickupInfo == null ? null : pickupInfo.phone);
                return;
            case 6:
                TradeSessionController serviceActor = getServiceActor();
                // Account info and the service actor are captured before the fetch and handed to
                // the callback with the result.
                AccountInfo accountInfo = serviceActor.party;
                emitActionWithValue(OrderCancelCommand.SHOW_PROGRESS, Boolean.TRUE);
                Single2 reasons = this.reasonsRepository.fetchReasons();
                // Variant 1 hides progress when the reasons fetch ends, whatever its outcome.
                ProgressRunnable progressRunnable = new ProgressRunnable(this, 1);
                reasons.getClass();
                Single2 x = FlowUtils.wrapSingle(new SingleDoFinally(reasons, progressRunnable, 0));
                TaggedCallback taggedCallback = new TaggedCallback(this, accountInfo, serviceActor, 6);
                MainScheduler main = Schedulers.ERROR_HANDLER;
                x.getClass();
                ResultObserver resultObserver = new ResultObserver(1, taggedCallback, main);
                x.subscribe(resultObserver);
                this.disposables.addAll(new Disposable[]{resultObserver});
                return;
            default:
                return;
        }
    }
}
