package app.metrics.builder;

import app.metrics.MetricsSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects the parts of a metrics snapshot; build() makes the snapshot from what was set. */
public final class MetricsBuilder {
    public Object timeWindow;
    public List<Object> items = new ArrayList<>();
    public Object globalState;
    public String namespace = "";

    public MetricsSnapshot build() {
        return new MetricsSnapshot(timeWindow, Collections.unmodifiableList(new ArrayList<>(items)), globalState, namespace);
    }
}
