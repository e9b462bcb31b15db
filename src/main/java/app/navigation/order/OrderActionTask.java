package app.navigation.order;

import app.api2.OrderDetails;
import app.checkout3.MainScreen;
import app.order.CreateOrderStream2;
import app.route.Route;
import payment4.PaymentDetails;
import places.suggest.SavedPlace;

import java.util.ArrayList;

/**
 * An order action the main screen runs once it is ready (as TaskDispatcher does for the home
 * controller): 0 starts the order form again from an earlier order, 1 adds a saved place to the
 * route, 2 opens the wallet for a payment that is being resumed.
 */
public final class OrderActionTask implements Runnable {
    public final int kind;
    public final MainScreen screen;
    public final Object value;

    public OrderActionTask(int kind, MainScreen screen, Object value) {
        this.kind = kind;
        this.screen = screen;
        this.value = value;
    }

    @Override
    public void run() {
        MainScreen screen = this.screen;
        switch (kind) {
            case 0: {
                OrderDetails order = (OrderDetails) value;
                Route route = screen.route;
                // Items are removed from the end, so each index stays valid as the list shrinks.
                ArrayList items = (ArrayList) route.items;
                while (items.size() > 0) {
                    route.removeItem(items.size() - 1);
                }
                // A fresh order stream on the emptied route, filled from the earlier order.
                (screen.orderStream = new CreateOrderStream2(route, screen.getServiceActor())).start(order);
                return;
            }
            case 1: {
                SavedPlace place = (SavedPlace) value;
                Route route = screen.route;
                route.addItem(route.createItem(place.place));
                return;
            }
            case 2:
            default: {
                // The payment details were copied for this task; the wallet screen shows the
                // payment's outcome.
                PaymentDetails details = (PaymentDetails) value;
                details.getClass();
                screen.navigateToWallet();
                return;
            }
        }
    }
}
