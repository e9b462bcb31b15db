package app.pending;

import app.route.Route;

/** The answer of a route request: the route found, or null when there is none. */
public final class ResultWrapper {
    public final Route result;

    public ResultWrapper(Route result) {
        this.result = result;
    }
}
