// Written from its caller (WaypointPresenter2): the listener its map (app.map.MapController) is made with.
package app.checkout3;

/** The listener of a screen's map, by kind (2: the waypoint picking screen). */
public final class MapListener {
    public final WaypointPresenter2 presenter;
    public final int kind;

    public MapListener(WaypointPresenter2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }
}
