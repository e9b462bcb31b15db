package app.effects;

import app.pairs.LabeledValue;

/** An action of the chat screen with the value it carries. */
public final class ChatEvent extends LabeledValue {
    public ChatEvent(Enum action, Object value) {
        super(action, value);
    }
}
