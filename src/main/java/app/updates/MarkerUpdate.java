package app.updates;

import app.messages.EntityId;
import app.messages.Location2;

/**
 * One update of a tracked map marker: which marker, where it is now (null hides it) and the look
 * its style is built from.
 */
public final class MarkerUpdate {
    public final EntityId id;
    public final Location2 location;
    public final Object appearance;

    public MarkerUpdate(EntityId id, Location2 location, Object appearance) {
        this.id = id;
        this.location = location;
        this.appearance = appearance;
    }
}
