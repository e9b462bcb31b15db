package events;

import app.pairs.LabeledValue;

/** An event of a plain back screen: the action it asks for (e.g. exit) and its payload. */
public final class BackScreenEvent extends LabeledValue {
    public BackScreenEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
