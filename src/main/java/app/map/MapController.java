// Written from its callers (WaypointPresenter2, WaypointCallbacks, WaypointConsumer): the map of the waypoint screen.
package app.map;

import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.Waypoint;
import app.route.model.MapModel;
import app.util4.GeoUtils;

/**
 * The map a waypoint is picked on: it keeps the waypoint shown, the user's location and its
 * marker model, and tells the camera's centre as the map moves (waypointUpdates) and whether the
 * camera is at rest (idleState). The listener hears the map's events until release.
 */
public class MapController {
    public Object listener;
    public Waypoint waypoint;
    public Location2 userLocation;
    public final MapModel mapModel = new MapModel();
    /** The camera's centre (a GeoPoint) each time the map comes to rest on a new place. */
    public final ri.h_2 waypointUpdates = new ri.h_2();
    /** Whether the camera is at rest; it starts at rest. */
    public final ri.b_2 idleState = ri.b_2.I(Boolean.TRUE);
    /** The point the camera shows, or null before any. */
    public GeoPoint cameraPosition;

    public MapController(Object listener) {
        this.listener = listener;
    }

    /** The screen is gone: the listener hears no more. */
    public void release() {
        this.listener = null;
    }

    /** Shows the waypoint: the camera moves to its location, if it has one. */
    public void setWaypoint(Waypoint waypoint) {
        this.waypoint = waypoint;
        if (waypoint != null && waypoint.location != null) {
            this.cameraPosition = GeoUtils.toLatLng(waypoint.location);
        }
    }

    /** The user's location; the marker model shows it (nothing while it is null). */
    public void setUserLocation(Location2 location) {
        this.userLocation = location;
        this.mapModel.setLocation(location);
        this.mapModel.visible = location != null;
    }

    /** Redraws the user's marker from the model. */
    public void refresh(boolean animate) {
        this.mapModel.setLocation(this.userLocation);
    }

    /** Moves the camera to the user's location; it comes to rest there, which is told as an update. */
    public void centerOnUser() {
        Location2 location = this.userLocation;
        if (location == null) {
            return;
        }
        GeoPoint point = GeoUtils.toLatLng(location);
        this.cameraPosition = point;
        this.waypointUpdates.onNext(point);
    }
}
