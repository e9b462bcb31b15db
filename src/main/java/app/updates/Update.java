package app.updates;

import app.api2.DriverInfo;
import app.messages.EntityId;

/** New driver info for a radar item already shown, by the item's id. */
public final class Update {
    public final EntityId itemId;
    public final DriverInfo state;

    public Update(EntityId itemId, DriverInfo state) {
        this.itemId = itemId;
        this.state = state;
    }

    @Override
    public String toString() {
        return "Update(itemId=" + itemId + ", state=" + state + ")";
    }
}
