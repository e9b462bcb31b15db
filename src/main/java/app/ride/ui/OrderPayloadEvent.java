package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * Pairs an order-details command with its payload; the command tells receivers how to cast the data.
 */
public final class OrderPayloadEvent extends TypedValue2 {

    public OrderPayloadEvent(Enum command, Object data) {
        super(command, data);
    }
}
