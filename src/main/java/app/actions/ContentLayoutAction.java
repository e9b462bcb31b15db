package app.actions;

import app.pairs.LabeledValue;

/** An action of a content-layout screen, with its payload. */
public final class ContentLayoutAction extends LabeledValue {
    public ContentLayoutAction(Enum label, Object value) {
        super(label, value);
    }
}
