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
 * camera is at rest (idleState). The listener hears the map's events until release. Once the
 * screen's map fragment is ready (attach), the camera shows the point and the map's camera follows.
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
    /** The screen's map fragment, once it is ready (attach). */
    public app.map.overlay.BaseMapFragment mapFragment;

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
            if (this.mapFragment != null) {
                this.mapFragment.moveCameraTo(this.cameraPosition);
            }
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
        if (this.mapFragment != null) {
            this.mapFragment.moveCameraTo(point);
        }
        this.waypointUpdates.onNext(point);
    }

    /**
     * The screen's map fragment is ready: the camera moves to the point shown, and each time the
     * map's camera comes to rest (the map's camera listener, call 27; a drag of the map), the
     * camera's centre is told (waypointUpdates).
     */
    public void attach(Object mapFragment) {
        this.mapFragment = (app.map.overlay.BaseMapFragment) mapFragment;
        app.core3.DelegateHandler map = this.mapFragment.map;
        if (this.cameraPosition != null) {
            this.mapFragment.moveCameraTo(this.cameraPosition);
        }
        map.setCameraListener((Runnable) () -> {
            com.google.android.gms.maps.model.LatLng centre = map.getCameraPosition().target;
            waypointUpdates.onNext(new GeoPoint(centre.latitude, centre.longitude));
        });
    }
}
