package app.routing;

import app.messages.Route;

/**
 * The route an estimate came with, or EMPTY (route null) when it had none, so the stream never
 * carries a null route.
 */
public final class RouteOption {
    public static final RouteOption EMPTY = new RouteOption(null);

    public final Route route;

    public RouteOption(Route route) {
        this.route = route;
    }
}
