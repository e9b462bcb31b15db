package app.events;

/** Takes encoded analytics events for upload. */
public interface EventSink {
    void upload(byte[] event);
}
