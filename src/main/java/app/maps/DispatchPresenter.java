// Written from its callers: MainScreen, OrderPresenter, HomeEventHandler, ReloadTask, ActionConsumer, CallbackAdapter, FactorySupplier.
package app.maps;

import app.messages.BoundingBox;
import app.messages.Location2;
import app.route.model.MapModel;
import app.route.model.MarkerModel;
import app.route.model.RouteLayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Map presenter for dispatch: keeps the shown location, markers and route, and the camera state.
 */
public final class DispatchPresenter {
    /** The dispatch view's observable flags. */
    public static final class DispatchView {
        public final AtomicReference<Object> loading = new AtomicReference<>(Boolean.FALSE);
    }

    public final DispatchView view = new DispatchView();
    public Object zone;
    /** Started once by the main screen as it starts (DispatchTracker). */
    public Object tracker = new app.dispatch.DispatchTracker();
    public Location2 location;
    public Object serverClock;
    /** The marker of the device's location (HomeEventHandler 18 shows it). */
    public final MapModel mapModel = new MapModel();
    public final Object markers = new ArrayList<>();
    /** The route's tariff info list over the map (OrderPresenter.updateTariffInfo fills it). */
    public Object routeList = new mapviews.RouteListView();
    public Object walletDependencies;
    public boolean userMovedCamera;
    public int state;

    public final Object networkClient;
    public final Object dispatchApi;
    public final Object callback;
    public final Object paymentContext;
    public final Object route;
    public final Object changes;

    private final ArrayList routeLayers = new ArrayList<>();
    private final ArrayList routePoints = new ArrayList<>();
    private BoundingBox cameraBounds;
    private boolean released;

    public DispatchPresenter(Object networkClient, Object dispatchApi, Object callback, Object paymentContext) {
        this.networkClient = networkClient;
        this.dispatchApi = dispatchApi;
        this.callback = callback;
        this.paymentContext = paymentContext;
        this.route = null;
        this.changes = null;
    }

    public DispatchPresenter(Object route, Object changes) {
        this.networkClient = null;
        this.dispatchApi = null;
        this.callback = null;
        this.paymentContext = null;
        this.route = route;
        this.changes = changes;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The points of the shown route, for fitting the camera. */
    public Collection getRoute() {
        return routePoints;
    }

    public void moveCamera(BoundingBox bounds, boolean animate, boolean force, boolean padded) {
        if (bounds == null) {
            return;
        }
        // a forced move or one while the user has not moved the camera takes effect
        if (force || !userMovedCamera) {
            cameraBounds = bounds;
        }
    }

    public void showMarker(MarkerModel marker) {
        ArrayList list = (ArrayList) markers;
        if (!list.contains(marker)) {
            list.add(marker);
        }
        updateMarkers(false);
    }

    public void showRoute(RouteLayer layer) {
        routeLayers.clear();
        routePoints.clear();
        if (layer != null) {
            routeLayers.add(layer);
            routePoints.addAll(layer.points);
        }
        refresh();
    }

    public void updateMarkers(boolean animate) {
        if (released) {
            return;
        }
        refresh(animate);
    }

    public void refresh() {
        refresh(true);
    }

    public void refresh(boolean animate) {
        if (released) {
            return;
        }
        if (!userMovedCamera && cameraBounds != null) {
            moveCamera(cameraBounds, animate, false, true);
        }
    }

    public void release() {
        released = true;
        ((ArrayList) markers).clear();
        routeLayers.clear();
        routePoints.clear();
    }
}
