/*
 * Decorates another TraceSink. It copies each attribute and metric into local maps and forwards
 * every call to the delegate. On stop it writes one debug line with the time since construction,
 * then stops the delegate. TraceFactory wraps sinks in it only when DEBUG is loggable.
 */
package app.core3;

import app.formatters.EntryFormatter;
import app.util4.StringUtils;
import java.util.HashMap;
import java.util.Map;
import app.logging.Logger2;

public final class LoggingTrace implements TraceSink {

    public Logger2 logger;

    public Map<String, String> traceAttributes;
    public Map<String, Long> traceMetrics;
    /**
     * Taken at construction, so the logged duration counts from trace creation.
     */
    public long startTimeMillis;
    public String traceName;
    public TraceSink delegate;

    public LoggingTrace(String traceName, TraceSink delegate) {
        this.logger = Logger2.getLogger(LoggingTrace.class);
        this.traceAttributes = new HashMap<>();
        this.traceMetrics = new HashMap<>();
        this.startTimeMillis = System.currentTimeMillis();
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public void putMetric(String name, long value) {
        this.traceMetrics.put(name, value);
        this.delegate.putMetric(name, value);
    }

    @Override
    public void putAttribute(String name, String value) {
        this.traceAttributes.put(name, value);
        this.delegate.putAttribute(name, value);
    }

    @Override
    public void incrementMetric(String name) {
        // A missing metric starts at 1, and an existing one is incremented: for example, 1 becomes
        // 2.
        this.traceMetrics.compute(name, (k, v) -> v != null ? v + 1 : 1);
        this.delegate.incrementMetric(name);
    }

    @Override
    public void removeAttribute(String value) {
        // The parameter is the attribute name, and it is removed both here and in the delegate.
        this.traceAttributes.remove(value);
        this.delegate.removeAttribute(value);
    }

    @Override
    public void stop() {
        StringBuilder builder = new StringBuilder();
        long traceDuration = System.currentTimeMillis() - startTimeMillis;
        builder.append("Trace ");
        builder.append("\"");
        builder.append(traceName);
        builder.append("\"");
        builder.append(" time: ");
        builder.append(traceDuration);
        builder.append(" ms.");
        // Example line: Trace "init" time: 12 ms. Each section is left out when its map is empty.
        if (!traceAttributes.isEmpty()) {
            String attributesStr = StringUtils.joinEntries(traceAttributes.entrySet(), ", ",
                    new EntryFormatter(24));
            builder.append(" Attributes = ");
            builder.append("[");
            builder.append(attributesStr);
            builder.append("]");
        }
        if (!traceMetrics.isEmpty()) {
            String metricsStr = StringUtils.joinEntries(traceMetrics.entrySet(), ", ",
                    new EntryFormatter(24));
            builder.append(" Metrics = ");
            builder.append("[");
            builder.append(metricsStr);
            builder.append("]");
        }
        // Logging happens before delegate.stop, so the line is written even if the delegate
        // throws.
        logger.debug(builder.toString());
        delegate.stop();
    }

    /**
     * Leaves every field null, so all fields must be set before any method is called.
     */
    public LoggingTrace() {}
}
