package routes;

import app.messages.Route;

/**
 * The route a service class's fare was estimated on, kept per class for the order screen.
 */
public final class RouteInfo {
    public final Route route;

    public RouteInfo(Route route) {
        this.route = route;
    }
}
