// Written from its callers (app.maps.RoutePresenter): the base of a map presenter: the items it draws, its state, the driver's map model and the camera fit it asks for.
package app.route.model;

import java.util.ArrayList;
import java.util.Collection;

import app.map.overlay.BaseMapFragment;
import app.markers.MarkerMode;
import app.messages.BoundingBox;
import app.messages.Location2;
import app.util4.GeoUtils;

public abstract class BasePresenter {
    /** The presenter's state; subclasses give the numbers their meaning. */
    public int state;
    /** True once the user moved the camera himself; fits then leave it alone. */
    public boolean userMovedCamera;
    /** The driver's position and marker. */
    public final MapModel mapModel = new MapModel();
    /** The items drawn on the map, in the order they were added. */
    public final ArrayList items = new ArrayList();
    /** The map host while attached, else null. */
    public Object host;
    /** The last camera fit asked for: the focus position, the points to show and the padding points. */
    public Location2 cameraFocus;
    public Collection cameraPoints;
    public Collection cameraPadding;
    public boolean cameraAnimated;
    /** True between beginUpdate and the next fit. */
    public boolean updating;

    /** Adds the item to the map (attached at once when the map is there); an item is added once. */
    public final void updateMapLayout(BaseMapItem item) {
        if (item == null || items.contains(item)) {
            return;
        }
        items.add(item);
        if (host != null) {
            item.onAttach(host);
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Starts a camera update; the fit that follows ends it. */
    public final void beginUpdate() {
        updating = true;
    }

    /**
     * Fits the camera to the points (and the focus) when move is true; else only ends the update.
     * While attached, the host's map camera moves to the box around them.
     */
    public final void fitCamera(boolean move, Location2 focus, Collection points, Collection padding, boolean animate) {
        updating = false;
        if (!move) {
            return;
        }
        cameraFocus = focus;
        cameraPoints = points == null ? new ArrayList() : new ArrayList(points);
        cameraPadding = padding == null ? new ArrayList() : new ArrayList(padding);
        cameraAnimated = animate;
        ArrayList shown = new ArrayList(cameraPoints);
        shown.add(GeoUtils.toLatLng(focus));
        // boundsOf skips null points and gives null when none are known.
        BoundingBox box = GeoUtils.boundsOf(shown);
        if (host instanceof BaseMapFragment && box != null) {
            ((BaseMapFragment) host).moveCameraToSquare(box);
        }
    }

    /** Attaches the drawn items to the map host. */
    public void attach(Object host) {
        this.host = host;
        for (Object item : items) {
            ((BaseMapItem) item).onAttach(host);
        }
        onStart();
    }

    /** Takes the drawn items off the map host; they stay, to be drawn on the next attach. */
    public void detach() {
        Object current = host;
        host = null;
        if (current != null) {
            for (Object item : items) {
                ((BaseMapItem) item).onDetach(current);
            }
        }
    }

    /** Detaches the drawn items from the map and forgets them. */
    public void onDestroy() {
        Object current = host;
        if (current != null) {
            for (Object item : items) {
                ((BaseMapItem) item).onDetach(current);
            }
        }
        host = null;
        items.clear();
    }

    public abstract Object createViewHolder();

    public abstract MarkerMode markerVisibility(int mode);

    public abstract Collection getRoutePoints();

    public abstract void onStart();

    public abstract void onReset();

    public abstract void refresh(boolean animate);
}
