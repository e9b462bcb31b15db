// Written from its caller (BookingController.confirmBooking): the booking chain's step after pickup and ETA, made when the chain reaches it.
package jobs;

import java.util.function.Supplier;

import app.booking2.BookingController;
import app.order.create.PickupOrderHandler;

/**
 * A step of the booking controller's confirm chain, made when the chain reaches it. Kind 7 (the
 * only one used) is the location check: it completes when the location needs nothing from the
 * user; otherwise it asks for the location services (REQUEST_LOCATION_SERVICES, through the
 * controller's handler) and keeps confirmBooking as the action that runs again once the user has
 * answered, and this chain does not go on.
 */
public final class ControllerTask implements Supplier<Sh.a_2> {
    public final BookingController controller;
    public final int kind;

    public ControllerTask(BookingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Sh.a_2 get() {
        BookingController controller = this.controller;
        return new Sh.a_2() {
            @Override
            protected void subscribeActual(Sh.c_2 observer) {
                app.rx.Observable checks = (app.rx.Observable) controller.orderRequest.checkFeatures();
                boolean[] prompted = {false};
                PickupOrderHandler showRequest = new PickupOrderHandler(controller, 3);
                app.disposables.Disposable handle = checks.subscribe(
                        (java.util.function.Consumer<Object>) request -> {
                            prompted[0] = true;
                            controller.pendingRunnable = controller::confirmBooking;
                            showRequest.accept(request);
                        },
                        (java.util.function.Consumer<Throwable>) observer::onError,
                        (Runnable) () -> {
                            if (!prompted[0]) {
                                observer.onComplete();
                            }
                        });
                observer.b(handle);
            }
        };
    }
}
