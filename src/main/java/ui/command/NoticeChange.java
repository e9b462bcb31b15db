package ui.command;

import app.pairs.LabeledValue;

/** A change of one form field (a NoticeField constant) with its new value. */
public final class NoticeChange extends LabeledValue {
    public NoticeChange(Enum field, Object value) {
        super(field, value);
    }
}
