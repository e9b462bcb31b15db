package app.sendqueue;

import app.rx.SingleObserver;
import app.wire.Message2;
import text.MessageFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An enveloped item of the send queue: it takes a sequential envelope id once, counts against the
 * in-flight limit, and hands a failure to the observer waiting for its response (if any).
 */
public class ErrorDescriber extends SendItem {
    /** Set once the envelope id is taken; a second assignment is an error. */
    public final AtomicBoolean envelopeAssigned = new AtomicBoolean();
    /** Waits for the server's response; null for a message that expects none. */
    public final SingleObserver responseHandler;
    public Long envelopeId;

    public ErrorDescriber(Message2 message, SingleObserver responseHandler) {
        super(message);
        this.responseHandler = responseHandler;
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
        return MessageFormatter.join("ErrorDescriber{envelopeId=", String.valueOf(this.envelopeId), ", message=", String.valueOf(this.message), "}");
    }
}
