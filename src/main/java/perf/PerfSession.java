package perf;

import java.util.UUID;

/** One performance-monitoring session: its id, when it began, and whether it is verbose (gauges and events are collected). */
public final class PerfSession {
    public final String sessionId;
    public final long creationTimeMillis;
    public boolean verbose;

    public PerfSession(String sessionId, long creationTimeMillis) {
        this.sessionId = sessionId;
        this.creationTimeMillis = creationTimeMillis;
    }

    /** A new session with a random id, starting now. */
    public static PerfSession create() {
        return new PerfSession(UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis());
    }

    public boolean isGaugeAndEventCollectionEnabled() {
        return verbose;
    }
}
