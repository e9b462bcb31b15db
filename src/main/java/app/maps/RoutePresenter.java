/*
 * Shows a passenger order on the map: a plan marker, the order route layer, a TrackingController
 * for live markers, and two connector layers between the ends of the route and the pickup and
 * drop-off points. The constructor registers each layer through updateMapLayout and starts in
 * state 3. Camera refreshes fit the points from getRoutePoints, except in state 1.
 * setDriverLocation moves the driver marker and refreshes unless the ride is transferring.
 * updateSegments recomputes both connectors from the order data and the current route points.
 */
package app.maps;

import app.api2.OrderStatus;
import app.api2.OrderDetails;
import reactive.disposables.DisposableBag;
import app.connect.RouteConnectors;
import app.inapp.WalletDependencies;
import app.map.overlay.ActionRunnable;
import app.map.overlay.MapOverlay;
import app.markers.MarkerMode;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.Waypoint;
import app.passenger.PassengerOrder;
import app.payment.ValueExtractor;
import app.route.Route;
import app.route.model.BasePresenter;
import app.route.model.MapModel;
import app.route.model.PlanModel;
import app.route.model.RouteLayer;
import app.state.StateUtil;
import app.util4.GeoUtils;
import app.util4.StringUtils;
import payment.checkout.CheckoutFlow;
import timing.throttle.FactorySupplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.stream.Collectors;

public final class RoutePresenter extends BasePresenter {
    public final RouteLayer orderRoute;
    public final PlanModel planModel;
    public final TrackingController routeMarker;
    public final DisposableBag disposables;
    /**
     * Built with RouteUpdater mode 0, which passes each route layer it receives to
     * updateMapLayout.
     */
    public final RouteConnectors distanceTracker;
    public final ArrayList stops;
    public int currentIndex;
    public WalletDependencies locator;
    public PassengerOrder tripSession;
    public Location2 driverLocation;

    public RoutePresenter(PassengerOrder session, MarkerIcons handler) {
        this.disposables = new DisposableBag(0);
        this.distanceTracker = new RouteConnectors(new RouteUpdater(this, 0));
        this.orderRoute = new RouteLayer("ORDER_ROUTE");
        this.planModel = new PlanModel(handler);
        this.stops = new ArrayList();
        this.currentIndex = -1;
        this.tripSession = session;
        updateMapLayout(this.planModel);
        updateMapLayout(this.orderRoute);
        setState(3);
        // FactorySupplier(this, 2) is what TrackingController calls get() on for its dependencies.
        // The Route's RouteUpdater mode 1 registers each created marker through updateMapLayout.
        this.routeMarker = new TrackingController(
                new FactorySupplier(this, 2),
                new Route(new RouteUpdater(this, 1), new ActionRunnable(this, 4), handler)
        );
        updateMapLayout(this.routeMarker);
    }

    @Override
    public final MarkerTypeUpdater createViewHolder() {
        return new MarkerTypeUpdater();
    }

    @Override
    public final void onDestroy() {
        // Subscriptions are cleared before the base teardown runs.
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public final MarkerMode markerVisibility(int n) {
        // Only 1 shows markers; every other value hides them.
        return n == 1 ? MarkerMode.MULTI_ON : MarkerMode.INVISIBLE;
    }

    @Override
    public final Collection getRoutePoints() {
        // The driver comes first when known. Only when the state's ordinal is 2 are order points
        // added after it; in every other state the list holds at most the driver.
        LinkedList points = new LinkedList();
        int state = this.state;
        Location2 driver = this.driverLocation;
        if (driver != null) {
            points.add(GeoUtils.toLatLng(driver));
        }

        switch (StateUtil.ordinal(state)) {
            case 2:
                // Outside transferring only the first route point (the pickup) is added, even when
                // it is absent, as whatever toLatLng returns for null. While transferring, every
                // route point except the first is added. For example, driver D and route points A,
                // B, C give [D, B, C] after the ValueExtractor mapping.
                if (this.tripSession.getRideStatus() != OrderStatus.TRANSFERRING) {
                    Waypoint wp = this.tripSession.getFirstRoutePoint();
                    points.add(GeoUtils.toLatLng((wp == null ? null : wp.location)));
                } else {
                    Collection data = this.tripSession.getRoutePoints();
                    if (data != null) {
                        points.addAll(
                                (Collection) data.stream()
                                        .skip(1L)
                                        .map(new ValueExtractor(7))
                                        .collect(Collectors.toList())
                        );
                    }
                }
                break;
        }
        return points;
    }

    @Override
    public final void onStart() {
        this.refresh(true);
    }

    @Override
    public final void onReset() {
        setState(3);
        // Clearing the flag makes fitCamera's first argument true, so the camera is allowed to
        // follow again.
        userMovedCamera = false;
        this.refresh(false);
    }

    @Override
    public final void refresh(boolean animate) {
        // beginUpdate runs before the state check, so it happens even when state 1 skips the
        // camera.
        beginUpdate();

        // This switches on the raw state, while getRoutePoints switches on its ordinal.
        switch (state) {
            case 1:
                break;
            default:
                fitCamera(
                        !this.userMovedCamera,
                        mapModel.position,
                        this.getRoutePoints(),
                        Collections.emptyList(),
                        animate
                );
        }
    }

    public final void setDriverLocation(Location2 u) {
        this.driverLocation = u;
        MapModel mapModel = this.mapModel;
        mapModel.setPoint(u);
        boolean visible = u != null;
        // Visibility is pushed to the overlay only when it flips, so repeated null or non-null
        // updates cost nothing.
        if (mapModel.visible != visible) {
            mapModel.visible = visible;
            CheckoutFlow binding = mapModel.mapBinding;
            if (binding != null) {
                ((MapOverlay) binding.paymentMethods).setVisible(visible);
            }
        }

        // While transferring, the driver position is stored but the camera is not moved.
        if (this.tripSession.getRideStatus() != OrderStatus.TRANSFERRING) {
            this.refresh(true);
        }
    }

    /**
     * The start connector runs from the pickup point to the first point of the order route. The
     * end connector runs from the last route point to the last order waypoint. Each input is null
     * when its source is missing, and tracker.update receives those nulls.
     */
    public final void updateSegments() {
        GeoPoint markerLocation = null;
        if (tripSession.getRideStatus() != OrderStatus.TRANSFERRING) {
            Waypoint routePoint = tripSession.getFirstRoutePoint();
            markerLocation = GeoUtils.toLatLng(routePoint == null ? null : routePoint.location);
        }

        GeoPoint currentLocation = null;
        OrderDetails waypoints = tripSession.getRideData().orderDetails;
        Waypoint lastWaypoint;
        // A last waypoint is taken only when there are at least two. With three waypoints the
        // index is 2; with one waypoint the value is null.
        if (waypoints != null && waypoints.getWaypointCount() > 1) {
            lastWaypoint = waypoints.getWaypoint(waypoints.getWaypointCount() - 1);
        } else {
            lastWaypoint = null;
        }
        currentLocation = GeoUtils.toLatLng(lastWaypoint == null ? null : lastWaypoint.location);

        RouteConnectors tracker = this.distanceTracker;
        ArrayList segments = this.orderRoute.points;
        GeoPoint arg1 = null;
        if (segments != null) {
            arg1 = segments.isEmpty() ? null : (GeoPoint) segments.get(0);
        }
        // update returns the connector layer to keep, which replaces the stored one.
        tracker.startConnector = tracker.update((RouteLayer) tracker.startConnector, markerLocation, arg1);

        GeoPoint arg2 = null;
        if (segments != null) {
            // A single-point route gives no end point, so the end connector is given null rather
            // than the same point as the start.
            if (segments.size() > 1) {
                arg2 = (GeoPoint) StringUtils.last(segments);
            }
        }
        tracker.endConnector = tracker.update((RouteLayer) tracker.endConnector, arg2, currentLocation);
    }
}
