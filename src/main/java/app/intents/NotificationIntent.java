package app.intents;

import app.actions.NotificationScreenAction;
import app.pairs.LabeledValue;

/** An intent of the notification screen: its type and the value it carries. */
public final class NotificationIntent extends LabeledValue {
    public NotificationIntent(NotificationScreenAction type, Object value) {
        super(type, value);
    }
}
