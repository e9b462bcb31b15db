package ui.event;

import app.pairs.LabeledValue;

/** An event of the side menu: its action (a) and payload (b, the menu item chosen); the menu view sends it as a MenuEvent (ValueCombiner 16). */
public class SideMenuEvent extends LabeledValue<Enum, Object> {
    public final Enum a;
    public final Object b;

    public SideMenuEvent(Enum action, Object payload) {
        super(action, payload);
        this.a = action;
        this.b = payload;
    }
}
