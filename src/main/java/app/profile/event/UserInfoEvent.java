package app.profile.event;

import app.pairs.LabeledValue;

/** An action of the user-info (profile) screen, with its payload. */
public final class UserInfoEvent extends LabeledValue {
    public UserInfoEvent(Enum label, Object value) {
        super(label, value);
    }
}
