package perf.metrics;

// A sample of the device gauges (memory, CPU) taken for one perf session.
public final class GaugeMetric {
    public String sessionId;
    public long timestampUs;
    public long usedAppJavaHeapMemoryKb;
    public long cpuUserTimeUs;
    public long cpuSystemTimeUs;
}
