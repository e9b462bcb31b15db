package perf.metrics;

/**
 * One performance record sent to the backend: exactly one of a trace, a network request or a gauge
 * sample. Built through a builder that copies its message before the first write.
 */
public final class PerfMetric {
    public TraceMetric traceMetric;
    public NetworkRequestMetric networkRequestMetric;
    public GaugeMetric gaugeMetric;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setTraceMetric(PerfMetric metric, TraceMetric trace) {
        metric.clear();
        metric.traceMetric = trace;
    }

    public static void setNetworkRequestMetric(PerfMetric metric, NetworkRequestMetric request) {
        metric.clear();
        metric.networkRequestMetric = request;
    }

    public static void setGaugeMetric(PerfMetric metric, GaugeMetric gauge) {
        metric.clear();
        metric.gaugeMetric = gauge;
    }

    private void clear() {
        traceMetric = null;
        networkRequestMetric = null;
        gaugeMetric = null;
    }

    PerfMetric copy() {
        PerfMetric copy = new PerfMetric();
        copy.traceMetric = traceMetric;
        copy.networkRequestMetric = networkRequestMetric;
        copy.gaugeMetric = gaugeMetric;
        return copy;
    }

    /** Builds a PerfMetric; copyOnWrite must run before instance is written. */
    public static final class Builder {
        public PerfMetric instance = new PerfMetric();
        private boolean copied;

        /** Gives the builder its own message, so a built one is never changed afterwards. */
        public void copyOnWrite() {
            if (!copied) {
                instance = instance.copy();
                copied = true;
            }
        }

        public PerfMetric build() {
            copied = false;
            return instance;
        }
    }
}
