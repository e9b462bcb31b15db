// Written from its callers (app.order.create.ServiceAvailabilityMapper): a booking screen's route change, run in the order state's batch.
package app.navigation.order;

import app.booking2.BookingController;
import app.route.RouteItem;

/** Kind 5 puts the item as the route's pickup (its first item). */
public final class RouteItemTask implements Runnable {
    public final int kind;
    public final BookingController controller;
    public final RouteItem item;

    public RouteItemTask(int kind, BookingController controller, RouteItem item) {
        this.kind = kind;
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                controller.route.setItem(0, item);
                return;
            default:
                throw new IllegalStateException("Unknown route item task " + kind);
        }
    }
}
