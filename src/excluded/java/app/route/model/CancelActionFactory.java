package app.route.model;

import app.route.Route;

/** A change of the route an order screen shows (RouteListener.onRouteChanged): the route as it now is. */
public final class CancelActionFactory {
    public final Route route;

    public CancelActionFactory(Route route) {
        this.route = route;
    }
}
