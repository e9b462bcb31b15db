package app.actions;

import app.pairs.TypedValue2;

/** A request for an action outside the app (calling a phone number), with its argument. */
public final class ActionRequest extends TypedValue2 {
    public ActionRequest(Enum type, Object value) {
        super(type, value);
    }
}
