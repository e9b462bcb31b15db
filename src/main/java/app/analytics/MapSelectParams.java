package app.analytics;

import events.FormParams;

import java.util.function.Consumer;

/**
 * Records, for a point picked on the map, which waypoint it was for (0 is the pickup) and whether
 * the pick was confirmed or left.
 */
public final class MapSelectParams implements Consumer {
    public final int waypointIndex;
    public final boolean confirmed;

    public MapSelectParams(int waypointIndex, boolean confirmed) {
        this.waypointIndex = waypointIndex;
        this.confirmed = confirmed;
    }

    @Override
    public final void accept(Object obj) {
        FormParams formParams = (FormParams) obj;
        formParams.numbers.put("waypoint_index", (double) this.waypointIndex);
        formParams.putObject(this.confirmed, "confirmed");
    }
}
