package app.routing;

import java.util.Objects;

import app.messages.Route;

/**
 * An estimated trip route that may be missing: {@link #EMPTY} stands for "no route", so readers never
 * get a null.
 */
public final class RouteOption {
    public static final RouteOption EMPTY = new RouteOption(null);

    public final Route route;

    public RouteOption(Route route) {
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteOption && Objects.equals(route, ((RouteOption) other).route);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(route);
    }
}
