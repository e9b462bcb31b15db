// Written from its caller (app.checkout3.RoutePresenter kind 0): the ride-route loader over its own router query (a CallbackAdapter); kind picks the query it runs.
package loaders;

public final class RouteLoader {
    /** The query adapter the routes are read through. */
    public final Object source;
    public final int kind;

    public RouteLoader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
