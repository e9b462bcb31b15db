/*
 * Wraps a TraceSink so that any Throwable from the sink is logged instead of reaching the caller.
 * A null attribute value removes the attribute. stop first applies the attributes map shared
 * through TraceFactory, then stops the sink.
 */
package app.core3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import app.logging.Logger2;

public final class SafeTrace {

    public final Logger2 logger = Logger2.getLogger(SafeTrace.class);

    public final TraceSink traceSink;
    /**
     * Shared with the factory and every trace it creates, and applied at each stop, so entries
     * added here reach every trace that stops later.
     */
    public final Map<String, String> attributes;

    public SafeTrace(TraceSink traceSink, ConcurrentHashMap<String, String> attributes) {
        this.traceSink = traceSink;
        this.attributes = attributes;
    }

    public final void setAttribute(String key, String value) {
        try {
            // A null value removes the attribute instead of storing it.
            if (value != null) {
                traceSink.putAttribute(key, value);
            } else {
                traceSink.removeAttribute(key);
            }
        } catch (Throwable e) {
            logger.error(e);
        }
    }

    public final void putMetric(String key, long count) {
        try {
            traceSink.putMetric(key, count);
        } catch (Throwable e) {
            logger.error(e);
        }
    }

    public final void stop() {
        try {
            if (!attributes.isEmpty()) {
                // ConcurrentHashMap holds no null values, so every entry here is put on the sink
                // rather than removed.
                attributes.forEach(this::setAttribute);
            }
            traceSink.stop();
        } catch (Throwable e) {
            logger.error(e);
        }
    }

    /** The sink the metrics go to (traceSink). */
    public final TraceSink getRecorder() {
        return traceSink;
    }

    /** The logger of sink failures (logger). */
    public final Logger2 getErrorLogger() {
        return logger;
    }
}
