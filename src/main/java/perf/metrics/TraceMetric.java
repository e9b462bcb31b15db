package perf.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

// A finished trace as a metric: its name, start, duration and counters.
public final class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
}
