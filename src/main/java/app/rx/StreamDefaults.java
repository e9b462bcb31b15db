package app.rx;

/**
 * Defaults the streams share: the buffer size of their queues, read from the system property
 * rx3.buffer-size (128 when unset, at least 1).
 */
public final class StreamDefaults {
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    /** The same size under the name the message processors read it by. */
    public static final int bufferSize = BUFFER_SIZE;

    private StreamDefaults() {
    }
}
