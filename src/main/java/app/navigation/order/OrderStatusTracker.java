/*
 * Tracks the passenger's live orders for the main screen and reduces them to an int state that
 * drives deferred navigation. updateOrder files each order into a sorted, duplicate-free list,
 * logs status changes and then calls refreshState. refreshState derives the state from the first
 * order, or from currentOrder when the list is empty. setState queues a TaskRunnable on every
 * change. runWhenReady runs a task at once when the host shows no child screen; otherwise it waits
 * on the child's success subject and cancels the child, so each state change also closes an open
 * child screen. OrderActionHandler instances drive all of these.
 */
package app.navigation.order;

import app.accounts.AccountStore;
import app.analytics.AnalyticsEventBase;
import app.flow3.OrderRepository;
import app.api2.OrderStatus;
import app.api2.UpdateOrderPassengerMessage;
import app.checkout.flow.Controller;
import app.checkout3.MainScreen;
import app.checkout3.MultiFunctionAdapter;
import app.document.Preferences;
import app.events3.CardScanResult;
import app.locale2.AppComponent;
import app.passenger.PassengerOrder;
import app.rx.Observable2;
import app.rx.SingleResult;
import app.tasks.ActionRunner;
import app.trip.state.TripStateSets;
import app.util4.StringUtils;
import app.wrapper.FunctionDefaults;

import comparators.OrderComparator;

import conditions.FilterCondition;

import errors.ErrorConsumer;

import filters.FilteredSource;

import app.flow.FlowUtils;

import app.util6.JsonHelper;

import java.util.ArrayList;
import java.util.Collections;

import app.logging.Logger2;

import app.observers.ResultObserver;

import reactive.DisposableGroup;

import app.subjects.EventSubject;

import app.analytics.Analytics;

import app.tasks3.TaskRunnable;

import wrappers.SupplierWrapper;

public final class OrderStatusTracker {
    /**
     * Applied after each update, so the first element is the order refreshState treats as current.
     */
    public static final OrderComparator comparator = new OrderComparator(6);
    /**
     * Falls back to this when the list is empty; cleared once its message has a byPassenger value,
     * when it is removed, or when it is pending and has started.
     */
    public PassengerOrder currentOrder;
    /**
     * Starts at 0, so the first setState to any other value queues the task. 1 means no order or a
     * pending started one, 2 searching or in progress, 3 PAYMENT or completed, 4 unpaid completed,
     * and 5 is set for the EXIT target.
     */
    public int state;
    /**
     * Filled from the owner controller by OrderActionHandler's two-argument accept and exposed
     * through getEnterAnim and setEnterAnim.
     */
    public CardScanResult statusMonitor;
    public OrderNavigationBase owner;
    /**
     * Gates the status analytics and the final refresh in updateOrder; while false, the list is
     * still updated but the state is not recomputed.
     */
    public boolean active;
    /**
     * Last logged status; a repeat update with the same status logs nothing.
     */
    public OrderStatus lastStatus;
    public final ArrayList orders = new ArrayList<>();
    public final Logger2 logger = Logger2.forClass(OrderStatusTracker.class);
    /**
     * Holds the ResultObservers that runWhenReady leaves waiting on child screens.
     */
    public final DisposableGroup disposables = new DisposableGroup(0);
    public final MainScreen host;
    /** What the tracker's deep-link chains (saved place, delivery, wallet, promo, notification centre) read the navigation infos from. */
    public final app.tasks2.NavigationProcessor layerSource = new app.tasks2.NavigationProcessor(new app.document.ValueHolder(null));
    public final OrderRepository repository;
    public final AccountStore preferences;

    /**
     * Both dependencies come from the host's service actor client config, so that must be set
     * before the tracker is built.
     */
    public OrderStatusTracker(MainScreen mainScreen) {
        this.host = mainScreen;
        AppComponent appComponent = mainScreen.getServiceActor().clientConfig;
        this.repository = (OrderRepository) appComponent.orderRepositoryProvider.get();
        Preferences prefs = appComponent.session.preferences();
        JsonHelper.checkNotNull(prefs);
        this.preferences = new AccountStore(prefs);
    }

    public final void updateOrder(PassengerOrder passengerOrder) {
        OrderStatus orderStatus = passengerOrder.getRideStatus();
        if (this.active) {
            if (orderStatus != this.lastStatus && (TripStateSets.activeStates.contains(orderStatus) || TripStateSets.unpaidCompletedStates.contains(orderStatus))) {
                if (orderStatus != null) {
                    int i = AnalyticsEventBase.DEFAULT_VALUE;
                    // Ordinals not listed log nothing, but lastStatus is still updated below.
                    switch (orderStatus.ordinal()) {
                        case 20:
                            Analytics.logEvent("Order_Status_Started");
                            break;
                        case 21:
                            Analytics.logEvent("Order_Status_Arrived");
                            break;
                        case 24:
                            Analytics.logEvent("Order_Status_Transferring");
                            break;
                        case 25:
                            Analytics.logEvent("Order_Status_ReviewSummary");
                            break;
                        case 26:
                            Analytics.logEvent("Order_Status_Payment");
                            break;
                        case 27:
                            Analytics.logEvent("Order_Status_FinishedPaid");
                            break;
                        case 28:
                            Analytics.logEvent("Order_Status_FinishedUnPaid");
                            break;
                        default:
                            break;
                    }
                }
                this.lastStatus = orderStatus;
            }
        }
        // The order is dropped when it is assigned, or when it has started and is searching;
        // otherwise it stays only if active, or unpaid-completed with no byPassenger value.
        if (!TripStateSets.assignedStates.contains(orderStatus) && (!passengerOrder.hasStarted() || !TripStateSets.searchingStates.contains(orderStatus))) {
            // The cast assumes every order's message is an UpdateOrderPassengerMessage.
            if (TripStateSets.activeStates.contains(orderStatus) || (TripStateSets.unpaidCompletedStates.contains(passengerOrder.getRideStatus()) && ((UpdateOrderPassengerMessage) passengerOrder.message).byPassenger == null)) {
                // The contains check keeps the list free of duplicates by equals.
                if (!this.orders.contains(passengerOrder)) {
                    this.orders.add(passengerOrder);
                }
            } else {
                this.orders.remove(passengerOrder);
            }
        } else {
            this.orders.remove(passengerOrder);
        }
        // The list is sorted again after every add or remove, so the head is always the
        // comparator's first order.
        Collections.sort(this.orders, comparator);
        // Identity check: only the exact current instance is cleared once its message has a
        // byPassenger value.
        if (passengerOrder == this.currentOrder && ((UpdateOrderPassengerMessage) passengerOrder.message).byPassenger != null) {
            this.currentOrder = null;
        }
        if (this.active) {
            refreshState();
        }
    }

    /**
     * With no child screen the task runs synchronously on the caller's thread; otherwise it runs
     * only when the chain below delivers a result.
     */
    public final void runWhenReady(Runnable runnable) {
        Controller stateMachine = this.host.getStateMachine();
        if (stateMachine == null) {
            runnable.run();
            return;
        }
        // The controller's success subject is a single (ri.f_2); its outcome is relayed into the
        // event stream the filter below reads (a success is its one value, then the end).
        EventSubject successSubject = new EventSubject();
        stateMachine.successSubject.o((java.util.function.Consumer<Object>) value -> {
            successSubject.onNext(value);
            successSubject.onComplete();
        }, (java.util.function.Consumer<Throwable>) successSubject::onError, (Runnable) successSubject::onComplete);
        // The relayed value goes through defaultFilter and MultiFunctionAdapter(10) to become the
        // single the runnable waits on; errors go to defaultErrorConsumer.
        FilterCondition filterCondition = FunctionDefaults.defaultFilter;
        successSubject.getClass();
        Observable2 eventStream = FlowUtils.wrapStream(new FilteredSource(successSubject, filterCondition, 1));
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(10);
        eventStream.getClass();
        SingleResult singleResult = FlowUtils.wrapSingle(new SupplierWrapper(5, eventStream, adapter));
        ActionRunner actionRunner = new ActionRunner(runnable, 16);
        ErrorConsumer errorConsumer = FunctionDefaults.defaultErrorConsumer;
        singleResult.getClass();
        ResultObserver resultObserver = new ResultObserver(0, errorConsumer, actionRunner);
        singleResult.subscribe(resultObserver);
        // Kept in the tracker's group so the pending wait can be disposed with it.
        this.disposables.add(resultObserver);
        // Must stay after both subscriptions above, so an outcome the cancel emits at once on the
        // success subject is not missed.
        stateMachine.cancel();
    }

    /**
     * Nothing happens when the value is unchanged: 2 to 2 queues nothing, while 2 to 3 queues one
     * TaskRunnable, through runWhenReady, which may cancel an open child screen.
     */
    public final void setState(int i) {
        if (this.state != i) {
            this.state = i;
            runWhenReady(new TaskRunnable(this, 5));
        }
    }

    /**
     * The checks run in order and the first match wins. A pending, started head gives 1 and clears
     * currentOrder; in progress gives 3 for PAYMENT and 2 otherwise; searching gives 2; unpaid
     * completed gives 4; completed gives 3; any other status leaves the state alone. With an empty
     * list, a completed currentOrder gives 3, another currentOrder changes nothing, and none gives
     * 1.
     */
    public final void refreshState() {
        PassengerOrder passengerOrder = (PassengerOrder) StringUtils.firstOrNull(this.orders);
        if (passengerOrder != null) {
            this.currentOrder = passengerOrder;
            OrderStatus orderStatus = passengerOrder.getRideStatus();
            if (TripStateSets.pendingStates.contains(orderStatus) && this.currentOrder.hasStarted()) {
                setState(1);
                this.currentOrder = null;
                return;
            }
            if (TripStateSets.inProgressStates.contains(orderStatus)) {
                if (orderStatus == OrderStatus.PAYMENT) {
                    setState(3);
                    return;
                } else {
                    setState(2);
                    return;
                }
            }
            if (TripStateSets.searchingStates.contains(orderStatus)) {
                setState(2);
                return;
            }
            if (TripStateSets.unpaidCompletedStates.contains(orderStatus)) {
                setState(4);
                return;
            } else {
                if (TripStateSets.completedStates.contains(orderStatus)) {
                    setState(3);
                    return;
                }
                return;
            }
        }
        PassengerOrder passengerOrder2 = this.currentOrder;
        if (passengerOrder2 != null) {
            OrderStatus orderStatus2 = passengerOrder2.getRideStatus();
            if (TripStateSets.completedStates.contains(orderStatus2) && this.state != 3) {
                setState(3);
                return;
            }
            return;
        }
        setState(1);
    }

    /** The transition the trip screens open with (statusMonitor), under the name the order actions read and set. */
    public final CardScanResult getEnterAnim() {
        return this.statusMonitor;
    }

    public final void setEnterAnim(CardScanResult enterAnim) {
        this.statusMonitor = enterAnim;
    }
}
