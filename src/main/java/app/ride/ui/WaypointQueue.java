/*
 * Wraps a raw LinkedList of waypoints, kept by reference.
 */
package app.ride.ui;

import java.util.LinkedList;

final public class WaypointQueue {

    public WaypointQueue(LinkedList waypointsData) {
        this.waypoints = waypointsData;
    }

    final public LinkedList waypoints;
}
