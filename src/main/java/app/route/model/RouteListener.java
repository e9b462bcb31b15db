/*
 * Callback that receives the changed TripCallback when a route changes.
 */
package app.route.model;

public interface RouteListener {
    void onRouteChanged(TripCallback item);
}
