package perf.transport;

import java.util.ArrayList;
import java.util.List;

import perf.metrics.ApplicationProcessState;
import perf.metrics.PerfMetric;

/**
 * Sends performance metrics, each with the app state it was taken in. The perf backend can't be
 * reached, so the metrics are kept here in order for the app to read back.
 */
public final class TransportManager {
    private final List<PerfMetric> logged = new ArrayList<>();
    private final List<ApplicationProcessState> states = new ArrayList<>();

    /** Builds the metric and logs it at once, on the calling thread. */
    public synchronized void syncLog(PerfMetric.Builder builder, ApplicationProcessState state) {
        logged.add(builder.build());
        states.add(state);
    }

    public synchronized List<PerfMetric> loggedMetrics() {
        return new ArrayList<>(logged);
    }
}
