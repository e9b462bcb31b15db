/*
 * Consumer actions on the booking controller, selected by kind. Kind 0 stores the given Runnable
 * as needsResetTask and subscribes to the controller's state stream, sending each mapped value to
 * PickupOrderHandler kind 3, which requests location services. Any other kind settles the
 * controller with the status of a StatePair.
 */
package app.order.create;

import app.booking2.BookingController;
import app.disposables.Disposable;
import app.rx.internal.functions.FunctionHelpers;
import app.trip.state.StatePair;
import app.tasks.TaskRunner2;

import java.util.function.Consumer;

public final class PresenterConsumer implements Consumer {
    public final int kind;
    public final BookingController presenter;

    public PresenterConsumer(BookingController bookingController, int i) {
        this.kind = i;
        this.presenter = bookingController;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        BookingController bookingController = this.presenter;
        switch (this.kind) {
            case 0: {
                Runnable runnable = bookingController.needsResetTask = (Runnable) obj;
                // The subscription is added to the controller's disposables, so it is released
                // with them; errors go to the missing-error handler.
                Disposable[] disposableArr = {bookingController.stateStream.observe().map(new TaskRunner2(19, bookingController, runnable)).subscribe(new PickupOrderHandler(bookingController, 3), FunctionHelpers.errorMissing, FunctionHelpers.emptyAction)};
                bookingController.disposables.addAll(disposableArr);
                return;
            }
            default: {
                StatePair pairState = (StatePair) obj;
                bookingController.getClass();
                bookingController.settle(pairState.status);
                return;
            }
        }
    }
}
