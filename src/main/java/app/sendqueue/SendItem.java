package app.sendqueue;

import app.wire.Message2;
import text.MessageFormatter;

/**
 * An item of the send queue, wrapping one message.
 */
public abstract class SendItem {
    /**
     * Enveloped items take sequential ids and count against maxInFlight; the others are sent
     * immediately.
     */
    public abstract boolean isEnveloped();
    public abstract void fail(Throwable error);
    public abstract boolean isSendable();

    public final Message2 message;

    public SendItem(Message2 message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return MessageFormatter.join("SendItem{message=", String.valueOf(this.message), "}");
    }
}
