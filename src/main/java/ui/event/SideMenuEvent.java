package ui.event;

import app.pairs.LabeledValue;

/** An event of the side menu: its action (a) and payload (b, the menu item chosen). */
public final class SideMenuEvent extends LabeledValue<Enum, Object> {
    public final Enum a;
    public final Object b;

    public SideMenuEvent(Enum action, Object payload) {
        super(action, payload);
        this.a = action;
        this.b = payload;
    }
}
