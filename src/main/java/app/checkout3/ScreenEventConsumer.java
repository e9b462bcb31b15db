/*
 * Serves as both a callback and a predicate for order detail streams; the index picks the
 * behaviour. As a callback it stores a response payload, closes the presenter, shows order info
 * with a cancellation notice, or sets the unread message flag. As a predicate it keeps only the
 * exact order instance the presenter holds.
 */
package app.checkout3;

import app.ride.ui.OrderDetailsCommand;
import app.ride.ui.EnumPayloadEvent;
import app.ride.ui.CancelNotice;
import app.messages.BaseResponse;
import app.api2.OrderStatus;
import app.functional.ValueConsumer;
import app.functional.ValuePredicate;
import app.trip.state.TripStateSets;
import app.passenger.PassengerOrder;

public final class ScreenEventConsumer implements ValueConsumer, ValuePredicate {
    public final int index;
    public final OrderDetailPresenter presenter;

    public ScreenEventConsumer(OrderDetailPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.index) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                // Stores the response payload as the presenter's pending value before closing, so
                // the value is already set when onComplete runs.
                this.presenter.pending = baseResponse.payload;
                this.presenter.onComplete();
                return;
            case 2:
                PassengerOrder passengerOrder = (PassengerOrder) obj;
                OrderStatus rideStatus = passengerOrder.getRideStatus();
                // Declined is checked before cancelled, so a status in both sets only closes the
                // screen.
                if (TripStateSets.declinedStates.contains(rideStatus)) {
                    this.presenter.onComplete();
                } else {
                    this.presenter.showOrderInfo();
                    if (TripStateSets.cancelledStates.contains(rideStatus)) {
                        // The notice combines the presenter's order status, its cancellation fee,
                        // and the reason and comment of its next waypoint.
                        this.presenter.emit(new EnumPayloadEvent(OrderDetailsCommand.NOTIFY_ORDER_CANCELLED, new CancelNotice(this.presenter.orderSource.getRideStatus(), this.presenter.orderSource.getCancellationFee(), this.presenter.orderSource.getNextWaypoint().cancellationReason, this.presenter.orderSource.getNextWaypoint().cancellationComment)));
                    }
                }
                return;
            case 3:
            default:
                // Any index other than 0, 2 and 4, including 1, treats the value as a Boolean
                // unread flag.
                Boolean bool = (Boolean) obj;
                this.presenter.emit(new EnumPayloadEvent(OrderDetailsCommand.SET_HAS_UNREAD_MESSAGE, bool));
                return;
            case 4:
                PassengerOrder passengerOrder2 = (PassengerOrder) obj;
                // Closes whatever the order's state is; the value is only cast.
                this.presenter.onComplete();
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        PassengerOrder passengerOrder = (PassengerOrder) obj;
        switch (this.index) {
            case 1:
                // Identity comparison: only the same instance passes, not an equal copy; every
                // index tests the same way.
                return passengerOrder == this.presenter.orderSource;
            default:
                return passengerOrder == this.presenter.orderSource;
        }
    }
}
