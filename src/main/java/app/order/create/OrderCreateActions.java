/*
 * Runnable actions on the booking controller, selected by kind: 0 resets the controller, 1 pushes
 * FALSE to pickupEnabled, and any other kind sets the order stream's pendingSearch to true unless
 * the order's step states hold an error.
 */
package app.order.create;


import app.processor.UnknownError;
import app.booking2.BookingController;
import app.functional.ThrowingRunnable;
import app.helpers.OrderHelpers;
import app.order.state.OrderStateSets;
import app.text.StringFormatter;
import app.util4.SetUtils;

import java.util.Optional;

public final class OrderCreateActions implements ThrowingRunnable {
    public final int kind;
    public final BookingController presenter;

    public OrderCreateActions(BookingController bookingController, int i) {
        this.kind = i;
        this.presenter = bookingController;
    }

    @Override // app.functional.ThrowingRunnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.presenter.reset();
                return;
            case 1:
                this.presenter.pickupEnabled.onNext(Boolean.FALSE);
                return;
            default:
                BookingController bookingController2 = this.presenter;
                // stepStates is written by PickupOrderHandler kind 12. If any error state is
                // present, the tags are reported as JSON inside an UnknownError and pendingSearch
                // is left unchanged.
                if (SetUtils.containsAny(bookingController2.stepStates, OrderStateSets.errorStates)) {
                    bookingController2.logger.report(new UnknownError(StringFormatter.format("Order details error on create order command. Tags:\n ", OrderHelpers.toJson(bookingController2.stepStates))));
                } else {
                    bookingController2.orderStream.pendingSearch.update(Optional.of(Boolean.TRUE));
                }
                return;
        }
    }
}
