package app.events;

import app.pairs.LabeledValue;

/**
 * An action of the phone sign-up view with its value.
 */
public final class AuthEvent extends LabeledValue<ActionKind, Object> {
    public AuthEvent(ActionKind action, Object value) {
        super(action, value);
    }
}
