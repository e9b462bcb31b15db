package app.transport.model;

/** One analytics event waiting to be sent: its name, its encoded payload and when it happened. */
public final class EventRecord {
    public final String name;
    public final byte[] payload;
    public final long timestampMillis;

    public EventRecord(String name, byte[] payload, long timestampMillis) {
        this.name = name;
        this.payload = payload;
        this.timestampMillis = timestampMillis;
    }
}
