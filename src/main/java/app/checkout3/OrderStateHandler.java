/*
 * A single callback type whose kind, fixed at construction, selects how a value passed to accept
 * updates an OrderCancelPresenter. Kind 0 closes the screen for any order. Kind 1 checks each
 * order status: it closes on closing statuses and on a STARTED-to-SEARCH step, and otherwise
 * reports cancellations and records the status. Kind 2 keeps the cancellation info, shows the
 * allowed reasons and may warn about many cancellations. Any other kind handles the outcome of a
 * cancel request: it hides progress, then shows a failure or asks to confirm a fee. The fee is
 * read from what kind 2 stored.
 */
package app.checkout3;

import app.api2.CancellationInfoResponse;
import app.api2.OrderStatus;
import ordering.OrderChangeResult;
import commands.CancelledOrderInfo;
import app.ride.ui.CompanyChannels;
import app.ride.ui.OrderCancelCommand;
import app.messages.Money;
import model.Ride;
import app.passenger.PassengerOrder;
import app.trip.state.TripStateSets;
import app.util4.StringUtils;

import java.util.Collections;
import java.util.List;

public final class OrderStateHandler implements Vh.f_2 {
    public final int kind;
    public final OrderCancelPresenter target;

    public OrderStateHandler(OrderCancelPresenter presenter, int kind) {
        this.kind = kind;
        target = presenter;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    PassengerOrder order = (PassengerOrder) o;
                    target.close();
                    return;
                }
            case 1:
                {
                    PassengerOrder order = (PassengerOrder) o;
                    OrderCancelPresenter presenter = target;
                    presenter.getClass();
                    OrderStatus status = order.getStatus();
                    // Closes when the new status is a closing one, or when the last recorded
                    // status was STARTED and the new one is SEARCH; for example, STARTED followed
                    // by SEARCH closes the screen.
                    if (!TripStateSets.CLOSING_STATES.contains(status) && (presenter.orderType != OrderStatus.STARTED || status != OrderStatus.SEARCH)) {
                        if (TripStateSets.CANCELLED_STATES.contains(status)) {
                            PassengerOrder current;
                            // The notice is built from the presenter's stored order, not the
                            // incoming one: its status, id, and the next waypoint's cancellation
                            // reason and comment.
                            CancelledOrderInfo info = new CancelledOrderInfo((current = presenter.order).getStatus(), current.getOrderId(), current.getNextWaypoint().cancellationReason, current.getNextWaypoint().cancellationComment);
                            presenter.postCommand(OrderCancelCommand.NOTIFY_ORDER_CANCELLED, info);
                        }
                        // Recorded for the next status check; it is not updated on the closing
                        // path.
                        presenter.orderType = status;
                    } else {
                        presenter.close();
                    }
                    return;
                }
            case 2:
                {
                    CancellationInfoResponse response = (CancellationInfoResponse) o;
                    OrderCancelPresenter presenter = target;
                    // Kept as the presenter's cancellation data; a fee confirmation reads its fee.
                    presenter.cancellation = response;
                    PassengerOrder order = presenter.order;
                    List reasons = response.allowedReasons;
                    // A missing reasons list is posted as an empty list rather than null.
                    List list = reasons == null ? Collections.EMPTY_LIST : reasons;
                    presenter.postCommand(OrderCancelCommand.SHOW_ITEMS, list);
                    if (response.cancellationWarningHappened) {
                        Ride ride = order.getRide();
                        // Each flag is false when the order has no ride or the field has no text.
                        boolean hasPhone = StringUtils.hasText(ride == null ? null : ride.phone);
                        Ride currentRide = order.getRide();
                        boolean hasEmail = StringUtils.hasText(currentRide != null ? currentRide.email : null);
                        CompanyChannels channels = new CompanyChannels(hasPhone, hasEmail);
                        presenter.postCommand(OrderCancelCommand.NOTIFY_MANY_CANCELLATIONS, channels);
                    }
                    return;
                }
            default:
                {
                    OrderChangeResult result = (OrderChangeResult) o;
                    OrderCancelCommand progress = OrderCancelCommand.SHOW_ORDER_CANCELLING_PROGRESS;
                    Boolean visible = Boolean.FALSE;
                    OrderCancelPresenter presenter = target;
                    // Progress is hidden for every result before any failure or fee prompt; other
                    // results post nothing more.
                    presenter.postCommand(progress, visible);
                    if (result == OrderChangeResult.FAILED) {
                        presenter.postSignal(OrderCancelCommand.SHOW_ORDER_CANCELLATION_FAILED);
                    } else if (result == OrderChangeResult.CONFIRM_FEE_REQUIRED) {
                        // Reads the cancellation stored by kind 2, so that response has to arrive
                        // before a CONFIRM_FEE_REQUIRED result.
                        Money fee = presenter.cancellation.cancellationFee;
                        presenter.postCommand(OrderCancelCommand.REQUEST_FEE_CONFIRMATION, fee);
                    }
                    return;
                }
        }
    }
}
