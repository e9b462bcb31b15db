/*
 * Creates SafeTrace objects. A real sink comes from provider only while enabled is true and
 * provider is non-null. Otherwise, or if the provider throws, an EmptyTrace is used. Either sink
 * is wrapped in LoggingTrace when DEBUG is loggable. Every trace shares the attributes map.
 */
package app.core3;

import app.dispatch7.TaggedDispatcher;
import app.logging.LogLevel;
import app.tracing.EmptyTrace;
import java.util.concurrent.ConcurrentHashMap;
import app.logging.Logger2;

public final class TraceFactory {

    public final Logger2 logger = Logger2.getLogger(TraceFactory.class);

    /**
     * Shared by every SafeTrace made here; each trace applies these entries when it stops.
     */
    public final ConcurrentHashMap<String, String> attributes = new ConcurrentHashMap<>();

    public final TaggedDispatcher provider;
    public boolean enabled;

    public TraceFactory(TaggedDispatcher provider) {
        this.provider = provider;
        // Starts false, so every trace uses the empty sink until enabled is set to true.
        this.enabled = false;
    }

    /** createTrace, under the name the reCAPTCHA token task calls. */
    public final SafeTrace newTrace(String name) {
        return createTrace(name);
    }

    public final SafeTrace createTrace(String name) {
        LogLevel level = LogLevel.DEBUG;

        try {
            if (this.enabled && this.provider != null) {
                TraceSink sink = this.provider.newTrace2(name);
                if (this.logger.isLoggable(level)) {
                    sink = new LoggingTrace(name, sink);
                }
                return new SafeTrace(sink, attributes);
            }
        } catch (Throwable e) {
            // A provider failure is logged and falls through to the empty sink below.
            this.logger.error(e);
        }
        TraceSink sink = new EmptyTrace(20);
        if (this.logger.isLoggable(level)) {
            sink = new LoggingTrace(name, sink);
        }
        return new SafeTrace(sink, attributes);
    }
}
