package app.recent;

import app.entity.PlacedEntity;
import app.messages.Location2;

/** A place the passenger used recently; kept at the front of the recent list until it expires. */
public final class RecentItem extends PlacedEntity {

    public RecentItem(Location2 location) {
        super(location);
    }

    @Override
    public String toString() {
        return "RecentItem(" + location + ")";
    }
}
