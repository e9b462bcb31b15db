/*
 * Maps a RouteItem to a SelectionInfo carrying the flag fixed at construction. Any other input
 * throws ClassCastException.
 */
package app.checkout3;

import app.ride.ui.SelectionInfo;
import app.route.RouteItem;

import java.util.function.Function;

public final class WrapFunction implements Function {
    public final boolean flag;

    public WrapFunction(boolean flag) {
        this.flag = flag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object obj) {
        RouteItem item = (RouteItem) obj;
        return new SelectionInfo(item, flag);
    }
}
