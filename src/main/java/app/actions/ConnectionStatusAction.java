package app.actions;

import app.pairs.LabeledValue;

/** An action of the connection-status screen, with its payload. */
public final class ConnectionStatusAction extends LabeledValue {
    public ConnectionStatusAction(Enum label, Object value) {
        super(label, value);
    }
}
