package app.envelope;

import app.rx.Single;
import app.sendqueue.SendManager;
import app.wire.Message2;

/** Hands one message straight to the send manager (kind 2: a response envelope's message). */
public final class MessageSender implements EnvelopeStep {
    public final Message2 message;
    public final int kind;

    public MessageSender(Message2 message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Single process(SendManager sendManager) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown sender kind " + kind);
        }
        return sendManager.doSend(message);
    }
}
