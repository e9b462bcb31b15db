// The outcome of a dialog action: the action's enum label with an untyped payload.
package outcomes;

import app.pairs.LabeledValue;

public final class ActionOutcome extends LabeledValue<Enum, Object> {
    public ActionOutcome(Enum action, Object value) {
        super(action, value);
    }
}
