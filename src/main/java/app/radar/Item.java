package app.radar;

import app.api2.DriverInfo;
import app.messages.EntityId;

/** One driver shown on the radar: its id and the latest driver info the server sent for it. */
public final class Item {
    public final EntityId id;
    public DriverInfo state;

    public Item(EntityId id, DriverInfo state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public String toString() {
        return "Item(id=" + id + ", state=" + state + ")";
    }
}
