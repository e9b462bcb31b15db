package places;

import app.messages.Waypoint;

/**
 * A saved place as it is stored: its id, its point, the name the user gave it (favourites only),
 * when it was saved or last used, whether it is a recent place rather than a favourite, and its
 * position in the list (priorityIndex).
 */
public final class PlaceItem {
    public final int id;
    public Waypoint waypoint;
    public String name;
    public long timestamp;
    public final boolean recent;
    public int priorityIndex;

    /** A favourite, with the name the user gave it. */
    public PlaceItem(int id, Waypoint waypoint, String name, long timestamp) {
        this(id, waypoint, timestamp, false);
        this.name = name;
    }

    public PlaceItem(int id, Waypoint waypoint, long timestamp, boolean recent) {
        this.id = id;
        this.waypoint = waypoint;
        this.timestamp = timestamp;
        this.recent = recent;
    }

    /** Identity is the id alone. */
    @Override
    public boolean equals(Object o) {
        return this == o || (o != null && o.getClass() == PlaceItem.class && ((PlaceItem) o).id == id);
    }

    @Override
    public int hashCode() {
        return id;
    }
}
