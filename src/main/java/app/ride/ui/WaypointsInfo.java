/*
 * Describes the points of a route: the pickup, destination and intermediate route items, the point
 * count and whether more points may be added.
 */
package app.ride.ui;

import app.route.RouteItem;

final public class WaypointsInfo {

    /**
     * No argument is checked, so any route item may be null; waypointsCount is stored as
     * pointsCount.
     */
    public WaypointsInfo(RouteItem pickupRouteItem, RouteItem destinationRouteItem, RouteItem intermediateRouteItem, int waypointsCount, boolean allowAddPoints) {
        this.pickupRouteItem = pickupRouteItem;
        this.destinationRouteItem = destinationRouteItem;
        this.intermediateRouteItem = intermediateRouteItem;
        this.pointsCount = waypointsCount;
        this.allowAddPoints = allowAddPoints;
    }

    @Override
    public String toString() {
        return "WaypointsInfo{" +
                "pickupRouteItem=" + this.pickupRouteItem +
                ", destinationRouteItem=" + this.destinationRouteItem +
                ", pointsCount=" + this.pointsCount +
                ", allowAddPoints=" + this.allowAddPoints +
                '}';
    }

    final public RouteItem pickupRouteItem;
    final public RouteItem destinationRouteItem;
    final public RouteItem intermediateRouteItem;
    final public int pointsCount;
    final public boolean allowAddPoints;
}
