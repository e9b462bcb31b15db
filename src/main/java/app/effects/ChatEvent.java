package app.effects;

import app.pairs.LabeledValue;

/** An action of the chat screen (an app.actions.ComposeAction) with the value it carries; the compose screen state builds it as RequestAction. */
public class ChatEvent extends LabeledValue {
    public ChatEvent(Enum action, Object value) {
        super(action, value);
    }
}
