/*
 * Passes a menu enum label and untyped payload to SideMenuEvent's constructor.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class MenuEvent extends SideMenuEvent {
    public MenuEvent(Enum event, Object value) {
        super(event, value);
    }
}
