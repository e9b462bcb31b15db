package app.intents;

import app.pairs.LabeledValue;

/** An effect sent to the message-send screen: its state label and the value it carries. */
public final class MessageSendEffect extends LabeledValue {

    public MessageSendEffect(Enum state, Object value) {
        super(state, value);
    }
}
