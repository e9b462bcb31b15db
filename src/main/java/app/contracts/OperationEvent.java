package app.contracts;

import app.pairs.TypedValue2;

/** An event of the operation screen (an OperationEventType) with its payload. */
public final class OperationEvent extends TypedValue2 {
    public OperationEvent(OperationEventType type, Object payload) {
        super(type, payload);
    }
}
