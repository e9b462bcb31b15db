package ui.event;

import app.pairs.LabeledValue;

/** An event of the navigation screen: its action (a) and payload (b). */
public final class NavigationScreenEvent extends LabeledValue<Enum, Object> {
    public final Enum a;
    public final Object b;

    public NavigationScreenEvent(Enum action, Object payload) {
        super(action, payload);
        this.a = action;
        this.b = payload;
    }
}
