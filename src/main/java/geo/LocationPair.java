package geo;

import app.messages.EntityId;
import app.messages.Location2;

import java.util.Objects;

/** The location of one entity of the session (a participant, a driver), as the server reported it. */
public final class LocationPair {
    public final EntityId entityId;
    public final Location2 location;

    public LocationPair(EntityId entityId, Location2 location) {
        this.entityId = entityId;
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationPair)) {
            return false;
        }
        LocationPair pair = (LocationPair) other;
        return Objects.equals(entityId, pair.entityId) && Objects.equals(location, pair.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityId, location);
    }

    @Override
    public String toString() {
        return "LocationPair{entityId=" + entityId + ", location=" + location + "}";
    }
}
