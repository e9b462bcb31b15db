/*
 * One class serves several OrderStatusTracker callbacks, and kind picks which one accept(Object)
 * runs. Most branches call refreshState, check the resulting state and only then queue a task
 * through runWhenReady. That method runs the task at once when no child screen is open; otherwise
 * it waits on the child controller's success subject and cancels that controller. Other branches
 * change the tracker's orders or state directly. The two-argument accept copies the owner's
 * transition direction into statusMonitor, and test reports whether a payment order id is saved in
 * the preferences.
 */
package app.navigation.order;

import app.accounts.AccountStore;
import app.api2.OrderDetails;
import app.checkout.flow.Controller;
import app.checkout3.MainScreen;
import app.document.Preferences;
import app.functional.ThrowingBiConsumer;
import app.functional.ValueConsumer;
import app.functional.ValuePredicate;
import app.order.events.TripPresenter;
import app.passenger.PassengerOrder;
import places.suggest.SavedPlace;

import payment4.PaymentDetails;

import rxutil.SingletonHolder;

public final class OrderActionHandler implements ValueConsumer, ThrowingBiConsumer, ValuePredicate {
    /**
     * kinds 0 and 9 take deep-link strings, 1 and 5 start payment tasks, 2 clears the orders, 4
     * handles a navigation result, 6 updates an order, 7 removes one and 8 takes a saved place; 3
     * and every unlisted value fall to the payment-details branch.
     */
    public final int kind;
    public final OrderStatusTracker tracker;

    public OrderActionHandler(OrderStatusTracker orderStatusTracker, int i) {
        this.kind = i;
        this.tracker = orderStatusTracker;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        OrderNavigationBase orderNavigationBase = (OrderNavigationBase) obj;
        Throwable th = (Throwable) obj2;
        OrderStatusTracker orderStatusTracker = this.tracker;
        Controller controller = orderStatusTracker.owner;
        if (controller != null) {
            orderStatusTracker.statusMonitor = controller.getTransitionDirection();
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                OrderStatusTracker orderStatusTracker = this.tracker;
                // The refresh comes first so the check below sees the state of the current orders;
                // refreshState sets 1 when no order is tracked or the first order is pending and
                // has started.
                orderStatusTracker.refreshState();
                if (orderStatusTracker.state == 1) {
                    MainScreen mainScreen = orderStatusTracker.host;
                    orderStatusTracker.runWhenReady(new DeliveryDeepLinkTask(mainScreen, str, 1));
                    return;
                }
                return;
            case 1:
                SingletonHolder singletonHolder = (SingletonHolder) obj;
                OrderStatusTracker orderStatusTracker2 = this.tracker;
                orderStatusTracker2.refreshState();
                if (orderStatusTracker2.state == 1) {
                    MainScreen mainScreen2 = orderStatusTracker2.host;
                    mainScreen2.getClass();
                    OrderPaymentTask orderPaymentTask2 = new OrderPaymentTask(mainScreen2, 1);
                    orderStatusTracker2.runWhenReady(orderPaymentTask2);
                    return;
                }
                return;
            case 2:
                SingletonHolder singletonHolder2 = (SingletonHolder) obj;
                OrderStatusTracker orderStatusTracker3 = this.tracker;
                // With the list emptied, refreshState falls back to currentOrder: a completed one
                // gives state 3, any other keeps the state, and none gives 1.
                orderStatusTracker3.orders.clear();
                orderStatusTracker3.refreshState();
                return;
            case 4:
                OrderNavigationBase orderNavigationBase = (OrderNavigationBase) obj;
                OrderNavigationTarget orderNavigationTarget = orderNavigationBase.navigationTarget;
                OrderStatusTracker orderStatusTracker5 = this.tracker;
                // Without a target, the state is only derived again from the orders.
                if (orderNavigationTarget == null) {
                    orderStatusTracker5.refreshState();
                    return;
                }
                // NONE (0), BACK (1) and PICKUP_LOCATION (4) reach setState(1) at the end, EXIT
                // (2) sets 5, and RECREATE_ORDER (3) sets 1 and may queue the order to recreate.
                int ordinal = orderNavigationTarget.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        orderStatusTracker5.setState(5);
                        return;
                    }
                    if (ordinal == 3) {
                        // refreshState may move the state off 1 again, so the recreated order is
                        // queued only if state is still 1 after it; a presenter that is not a
                        // TripPresenter stops here.
                        orderStatusTracker5.setState(1);
                        if (orderNavigationBase instanceof TripPresenter) {
                            OrderDetails recreatedOrder = ((TripPresenter) orderNavigationBase).getOrderToRecreate();
                            orderStatusTracker5.refreshState();
                            if (orderStatusTracker5.state == 1) {
                                MainScreen mainScreen4 = orderStatusTracker5.host;
                                orderStatusTracker5.runWhenReady(new OrderActionTask(0, mainScreen4, recreatedOrder));
                                return;
                            }
                        }
                        return;
                    }
                    if (ordinal != 4) {
                        return;
                    }
                }
                orderStatusTracker5.setState(1);
                return;
            case 5:
                SingletonHolder singletonHolder3 = (SingletonHolder) obj;
                OrderStatusTracker orderStatusTracker6 = this.tracker;
                orderStatusTracker6.refreshState();
                if (orderStatusTracker6.state == 1) {
                    MainScreen mainScreen5 = orderStatusTracker6.host;
                    mainScreen5.getClass();
                    OrderPaymentTask orderPaymentTask3 = new OrderPaymentTask(mainScreen5, 0);
                    orderStatusTracker6.runWhenReady(orderPaymentTask3);
                    return;
                }
                return;
            case 6:
                OrderStatusTracker orderStatusTracker7 = this.tracker;
                orderStatusTracker7.updateOrder((PassengerOrder) obj);
                return;
            case 7:
                PassengerOrder passengerOrder = (PassengerOrder) obj;
                OrderStatusTracker orderStatusTracker8 = this.tracker;
                // Nothing happens for an order the tracker does not hold. currentOrder is cleared
                // on identity so refreshState cannot fall back to the removed order.
                if (orderStatusTracker8.orders.remove(passengerOrder)) {
                    if (passengerOrder == orderStatusTracker8.currentOrder) {
                        orderStatusTracker8.currentOrder = null;
                    }
                    orderStatusTracker8.refreshState();
                    return;
                }
                return;
            case 8:
                SavedPlace savedPlace = (SavedPlace) obj;
                OrderStatusTracker orderStatusTracker9 = this.tracker;
                orderStatusTracker9.refreshState();
                if (orderStatusTracker9.state == 1) {
                    MainScreen mainScreen6 = orderStatusTracker9.host;
                    // OrderActionTask kind 1 takes the saved place to the main screen.
                    orderStatusTracker9.runWhenReady(new OrderActionTask(1, mainScreen6, savedPlace));
                    return;
                }
                return;
            case 9:
                String str3 = (String) obj;
                OrderStatusTracker orderStatusTracker10 = this.tracker;
                orderStatusTracker10.refreshState();
                if (orderStatusTracker10.state == 1) {
                    MainScreen mainScreen7 = orderStatusTracker10.host;
                    orderStatusTracker10.runWhenReady(new DeliveryDeepLinkTask(mainScreen7, str3, 0));
                    return;
                }
                return;
            default:
                // Taken for kind 3 and for any kind not listed above.
                PaymentDetails paymentDetails = (PaymentDetails) obj;
                OrderStatusTracker orderStatusTracker4 = this.tracker;
                AccountStore accountStore = orderStatusTracker4.preferences;
                String str2 = paymentDetails.description;
                Preferences preferences = accountStore.prefs;
                String string = preferences.getString("PAYMENT_ORDER_KEY", null);
                if (string != null && str2.equals(string)) {
                    preferences.getString("PAYMENT_ORDER_ID", null);
                }
                // The task gets a new PaymentDetails built from the four fields of the received
                // one.
                PaymentDetails paymentDetails2 = new PaymentDetails(paymentDetails.key, paymentDetails.kind, paymentDetails.code, paymentDetails.description);
                orderStatusTracker4.refreshState();
                int i = orderStatusTracker4.state;
                // Unlike the other branches, this one also proceeds in state 2, which refreshState
                // sets for searching or in-progress orders other than PAYMENT.
                if (i != 1 && i != 2) {
                    return;
                }
                MainScreen mainScreen3 = orderStatusTracker4.host;
                orderStatusTracker4.runWhenReady(new OrderActionTask(2, mainScreen3, paymentDetails2));
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        PaymentDetails paymentDetails = (PaymentDetails) obj;
        if (this.tracker.preferences.prefs.getString("PAYMENT_ORDER_ID", null) != null) {
            return true;
        }
        return false;
    }
}
