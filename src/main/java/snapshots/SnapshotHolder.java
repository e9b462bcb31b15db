package snapshots;

import app.cache.Snapshot;

/** Holds the latest device snapshot; null until one is taken. */
public final class SnapshotHolder {
    public Snapshot snapshot;
}
