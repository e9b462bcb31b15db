/*
 * Holds optional order details and an optional user decision, and reports whether both are present
 * or whether the pair is consistent.
 */
package order.create;

import text.MessageFormatter;

import java.util.Optional;

public final class CreateOrderData {
    public final Optional orderDetails;
    public final Optional userDecision;

    public CreateOrderData(Optional orderDetails, Optional userDecision) {
        this.orderDetails = orderDetails;
        this.userDecision = userDecision;
    }

    /**
     * True only when both parts are present; two empty parts are valid under isValid but not
     * complete.
     */
    public final boolean isComplete() {
        return orderDetails.isPresent() && userDecision.isPresent();
    }

    /** A decision needs order details: data with only a decision is not valid (SwitchAdapter 20 empties it). */
    public final boolean isValid() {
        return orderDetails.isPresent() || !userDecision.isPresent();
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("CreateOrderData{orderDetails=", String.valueOf(orderDetails),
                ", userDecision=", String.valueOf(userDecision), "}");
    }
}
