// Written from its caller (app.pickup.RoutePresenter): the result mapper of the stop editor's map sheet, by kind.
package results;

import app.checkout3.WaypointPresenter2;
import app.functional.ValueMapper;
import app.pickup.RoutePresenter;

/**
 * Kind 24 (the one its caller builds): the finished map sheet (WaypointPresenter2) of the stop
 * editor becomes the waypoint it chose, which the editor's callback puts into the route.
 */
public final class ResultHandler implements ValueMapper<Object, Object> {
    public final RoutePresenter presenter;
    public final int kind;

    public ResultHandler(RoutePresenter presenter, int kind) {
        if (kind != 24) {
            throw new IllegalArgumentException("ResultHandler has no kind " + kind);
        }
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return ((WaypointPresenter2) result).initialWaypoint;
    }
}
