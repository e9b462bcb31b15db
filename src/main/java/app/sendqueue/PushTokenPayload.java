package app.sendqueue;

import app.messages.UpdatePushTokenRequest;
import app.wire.Message2;
import app.rx.SingleObserver;
import text.MessageFormatter;

/**
 * An enveloped send-queue item for requests such as the push-token update; it carries the token it
 * sends (when the message is a push-token request) so the queue can drop it from the pending tokens.
 */
public final class PushTokenPayload extends SendItem {
    /** Waits for the server's response; null when nothing waits. */
    public final SingleObserver responseHandler;
    /** Run (when a Runnable) once the item has been sent; may be null. */
    public final Object onSent;
    /** The push token this item sends, or null for other requests. */
    public String token;

    public PushTokenPayload(Message2 message, SingleObserver responseHandler, Object onSent) {
        super(message);
        this.responseHandler = responseHandler;
        this.onSent = onSent;
        if (message instanceof UpdatePushTokenRequest) {
            this.token = ((UpdatePushTokenRequest) message).pushToken;
        }
    }

    @Override
    public final boolean isEnveloped() {
        return true;
    }

    @Override
    public final void fail(Throwable error) {
        if (this.responseHandler != null) {
            this.responseHandler.onError(error);
        }
    }

    @Override
    public final boolean isSendable() {
        return true;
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
