package app.envelope;

import app.messages.Envelope;

/**
 * An envelope as it came in from the server, before its messages are handed on.
 */
public final class ReceivedEnvelope {
    public final Envelope envelope;

    public ReceivedEnvelope(Envelope envelope) {
        this.envelope = envelope;
    }
}
