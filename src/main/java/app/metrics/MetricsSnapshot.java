package app.metrics;

import java.util.Collections;
import java.util.List;

/** The client's upload metrics at one moment: its time window, the dropped-event counts per log source, its global state and namespace. */
public final class MetricsSnapshot {

    /** The dropped-event counts of one log source. */
    public static final class SourceDrops {
        public final String logSource;
        public final List<Drop> drops;

        public SourceDrops(String logSource, List<Drop> drops) {
            this.logSource = logSource;
            this.drops = drops;
        }
    }

    /** How many events of one source were dropped for one reason (the stored reason code). */
    public static final class Drop {
        public final int reason;
        public final long count;

        public Drop(int reason, long count) {
            this.reason = reason;
            this.count = count;
        }
    }

    /** The snapshot with nothing recorded. */
    public static final MetricsSnapshot defaultValue = new MetricsSnapshot(null, Collections.emptyList(), null, "");

    public final Object timeWindow;
    public final List<Object> items;
    public final Object globalState;
    public final String namespace;

    public MetricsSnapshot(Object timeWindow, List<Object> items, Object globalState, String namespace) {
        this.timeWindow = timeWindow;
        this.items = items;
        this.globalState = globalState;
        this.namespace = namespace;
    }
}
