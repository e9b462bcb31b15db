package app.transactions.events;

import app.pairs.TypedValue2;

/** An event the transaction details controller sends its view: a ControllerKind and its value. */
public final class ControllerEvent2 extends TypedValue2 {
    public ControllerEvent2(Enum type, Object value) {
        super(type, value);
    }
}
