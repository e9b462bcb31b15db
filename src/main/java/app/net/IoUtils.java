package app.net;

import java.io.InputStream;

/** Helpers of the I/O layer: a buffered source over a stream, and the watchdog's wait for the next timeout. */
public final class IoUtils {
    private IoUtils() {
    }

    public static BufferedDataSource fromStream(InputStream stream) {
        if (stream == null) {
            throw new IllegalArgumentException("stream == null");
        }
        return new BufferedDataSource(stream);
    }

    /**
     * Waits (holding TimeoutNode.lock) for the next node whose timeout has passed: the node, null
     * when woken early, or TimeoutNode.head when the queue stayed empty for the idle time.
     */
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        return TimeoutNode.awaitTimeout();
    }
}
