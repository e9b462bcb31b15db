package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * A command for the order form (an OrderFormCommand constant) with its value.
 */
public final class OrderFormEvent extends TypedValue2<Enum, Object> {

    public OrderFormEvent(Enum command, Object data) {
        super(command, data);
    }
}
