package app.contracts;

import app.pairs.TypedValue2;

/** An event of the operation screen (an InfoScreenAction) with its payload. */
public final class OperationEvent extends TypedValue2 {
    public OperationEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
