package app.intents;

import app.pairs.LabeledValue;

/** An intent sent to the notification center presenter: its type and the value it carries. */
public final class NotificationsIntent extends LabeledValue {
    public NotificationsIntent(Enum type, Object value) {
        super(type, value);
    }
}
