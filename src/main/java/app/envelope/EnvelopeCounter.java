package app.envelope;

/**
 * Remembers the id of the last message processed from the server's envelopes (null before the
 * first), so replayed envelopes and gaps can be told apart.
 */
public final class EnvelopeCounter {
    public Long lastProcessedId;
}
