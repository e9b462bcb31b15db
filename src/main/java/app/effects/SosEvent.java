package app.effects;

import app.pairs.LabeledValue;

/**
 * Pairs an SOS screen event kind (an app.actions.ActionType: leave, or call a number) with its payload.
 * The SOS screen state builds it as ui.state.HomeChange (BinaryFactory 6) and app.actions.ActionRequest.
 */
public class SosEvent extends LabeledValue {
    public SosEvent(Enum kind, Object value) {
        super(kind, value);
    }
}
