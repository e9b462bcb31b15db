package app.envelope;

import app.messages.Envelope;

/**
 * An envelope as it came in from the server, before its messages are handed on, and the connection
 * it came in on (null when not known). It is the envelope action (kind 1) its messages are handled
 * for, as EnvelopeHandler takes it.
 */
public final class ReceivedEnvelope extends EnvelopeAction {
    public final Envelope envelope;
    /** The socket connection the envelope was received on (an app.connection.SocketConnection). */
    public final Object connection;

    public ReceivedEnvelope(Envelope envelope) {
        this(envelope, null);
    }

    public ReceivedEnvelope(Envelope envelope, Object connection) {
        super(1, null, null);
        this.envelope = envelope;
        this.connection = connection;
    }
}
