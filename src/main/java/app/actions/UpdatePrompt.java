package app.actions;

import app.pairs.LabeledValue;

/** An app update event (an UpdateAction) with the update info it carries. */
public final class UpdatePrompt extends LabeledValue {
    public UpdatePrompt(UpdateAction action, Object value) {
        super(action, value);
    }
}
