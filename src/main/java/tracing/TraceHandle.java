package tracing;

import com.google.firebase.perf.metrics.Trace;

/** A started trace as the app holds it: stop() ends it and hands it to its transport. */
public final class TraceHandle implements app.core3.TraceSink {
    public final Trace trace;
    public final int kind;

    public TraceHandle(Trace trace, int kind) {
        this.trace = trace;
        this.kind = kind;
    }

    @Override
    public void stop() {
        if (trace.isStopped()) return;
        trace.stop();
        if (trace.transport != null) trace.transport.send(trace);
    }

    @Override
    public void putAttribute(String attribute, String value) {
        trace.putAttribute(attribute, value);
    }

    public void incrementMetric(String metric, long by) {
        trace.incrementMetric(metric, by);
    }

    /** Sets the metric to the value (its counter is replaced). */
    @Override
    public void putMetric(String name, long value) {
        trace.counters.put(name, value);
    }

    /** Adds one to the metric. */
    @Override
    public void incrementMetric(String name) {
        incrementMetric(name, 1L);
    }

    @Override
    public void removeAttribute(String name) {
        trace.attributes.remove(name);
    }
}
