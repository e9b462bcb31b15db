package app.viewevents;

import app.pairs.LabeledValue;

/** An event of a settings list screen, labelled by what happened (SourceType), with its item. */
public class SourceEvent extends LabeledValue {
    public SourceEvent(Enum type, Object value) {
        super(type, value);
    }
}
