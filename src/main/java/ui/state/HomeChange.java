package ui.state;

import app.effects.SosEvent;

/** A click of the SOS screen (an app.actions.ActionType constant) with its value: the SOS event. */
public final class HomeChange extends SosEvent {
    public HomeChange(Enum field, Object value) {
        super(field, value);
    }
}
