package app.actions;

import app.effects.SosEvent;

/** A request for an action outside the app (calling a phone number), with its argument. */
public final class ActionRequest extends SosEvent {
    public ActionRequest(Enum type, Object value) {
        super(type, value);
    }
}
