package panes;

import app.pairs.LabeledValue;

/**
 * An action of the wallet transactions screen with its value (the kind for SET_FILTER, the
 * transaction for SHOW_TRANSACTION_DETAILS).
 */
public final class PanePair extends LabeledValue {
    public PanePair(Pane label, Object value) {
        super(label, value);
    }
}
