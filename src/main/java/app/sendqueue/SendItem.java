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
        this.request = message;
    }

    @Override
    public String toString() {
        return MessageFormatter.join("SendItem{message=", String.valueOf(this.message), "}");
    }

    /** The queued message under the name the order stream reads it by. */
    public final Message2 request;

    /** Whether the item may be taken out of the queue before it is sent: an item that can still be sent. */
    public boolean isCancellable() {
        return isSendable();
    }

    /** Whether the item carries a push token (PushTokenPayload says so). */
    public boolean isPushToken() {
        return false;
    }
}
