package buffers;

/** The default buffer size of the streams: the "rx3.buffer-size" system property, at least 1, else 128. */
public final class BufferConfig {
    private BufferConfig() {
    }

    public static final int SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
}
