package app.sendqueue;

import app.messages.UpdatePushTokenRequest;
import app.wire.Message2;
import app.rx.SingleObserver;
import text.MessageFormatter;

/**
 * An enveloped send-queue item (an ErrorDescriber, as the queue takes it) for requests such as the
 * push-token update; it carries the token it sends (when the message is a push-token request) so the
 * queue can drop it from the pending tokens.
 */
public final class PushTokenPayload extends ErrorDescriber {
    /** Run (when a Runnable) once the item has been sent; may be null. */
    public final Object onSent;
    /** The push token this item sends, or null for other requests. */
    public String token;

    public PushTokenPayload(Message2 message, SingleObserver responseHandler, Object onSent) {
        super(message, responseHandler);
        this.onSent = onSent;
        if (message instanceof UpdatePushTokenRequest) {
            this.token = ((UpdatePushTokenRequest) message).pushToken;
        }
    }

    @Override
    public String toString() {
        return MessageFormatter.join("PushTokenPayload{token=", String.valueOf(this.token), ", message=", String.valueOf(this.message), "}");
    }

    @Override
    public final boolean isPushToken() {
        return true;
    }
}
