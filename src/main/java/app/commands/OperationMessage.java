package app.commands;

import app.pairs.LabeledValue;

/**
 * An operation command for the screen's controller, with its value (the operation chosen).
 */
public final class OperationMessage extends LabeledValue {
    public OperationMessage(OperationKind kind, Object value) {
        super(kind, value);
    }
}
