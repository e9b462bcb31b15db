// Written from its caller app.checkout.flow.ScreenFactory (kind 18): one history entry a history item screen shows, its id, title and time.
package app.history;

import app.messages.EntityId;

public final class HistoryEntry {
    public final EntityId id;
    public final String title;
    public final long timestamp;

    public HistoryEntry(EntityId id, String title, long timestamp) {
        this.id = id;
        this.title = title;
        this.timestamp = timestamp;
    }
}
