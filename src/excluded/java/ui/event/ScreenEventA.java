package ui.event;

import app.pairs.LabeledValue;

/**
 * A wallet flow action (a WalletFlowAction constant) with its value.
 */
public final class ScreenEventA extends LabeledValue {
    public ScreenEventA(Enum label, Object value) {
        super(label, value);
    }
}
