package app.updates;

/** A new state for one item of a keyed store: the item's id and its state. */
public final class StatusUpdate {
    public final Object itemId;
    public final Object state;

    public StatusUpdate(Object itemId, Object state) {
        this.itemId = itemId;
        this.state = state;
    }

    @Override
    public String toString() {
        return "StatusUpdate{" + itemId + " -> " + state + "}";
    }
}
