// Written from its callers: app.route.ui.RoutePresenter (view mappers of the pickup/destination form, one per kind).
package app.route.factory;

import java.util.function.Function;

/** Maps the views of the pickup/destination form of RoutePresenter, one job per kind. */
public final class ViewFactory implements Function<Object, Object> {
    public final int kind;

    public ViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 21: pickup text field; kind 22: destination text field
            // kind 23: "select on map" button; kind 24: suggestion list; all read from the waypoints
            // screen (CustomerEditWaypointsActivity) by the stop field selector of the same kind.
            case 21:
            case 22:
            case 23:
            case 24:
                return new app.screen3.StopFieldSelector(kind).apply(value);
            default:
                return value;
        }
    }
}
