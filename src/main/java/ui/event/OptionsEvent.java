package ui.event;

import app.pairs.LabeledValue;

/** An event of the ride options screen: its action (a) and payload (b, the option toggled). */
public final class OptionsEvent extends LabeledValue<Enum, Object> {
    public final Enum a;
    public final Object b;

    public OptionsEvent(Enum action, Object payload) {
        super(action, payload);
        this.a = action;
        this.b = payload;
    }
}
