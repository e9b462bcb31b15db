// Written from its caller (StopsPresenter, adding a stop: new WaypointCallback(this, index, 0) takes the waypoint sheet's result): the result of the sheet that adds a stop.
package app.checkout3;

import java.util.ArrayList;

import app.navigation.order.OrderNavigationTarget;

/**
 * Takes the target the waypoint sheet closed with for the new stop at index: BACK means the sheet
 * was left without a choice (as DispatchTask reads it), so a stop the sheet put there is taken
 * out again; any other result keeps it.
 */
public final class WaypointCallback implements Vh.f_2, java.util.function.Consumer<Object> {
    public final StopsPresenter owner;
    public final int index;
    public final int kind;

    public WaypointCallback(StopsPresenter owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if ((OrderNavigationTarget) result == OrderNavigationTarget.BACK
                && this.index < ((ArrayList) this.owner.stopList.items).size()) {
            this.owner.stopList.removeAt(this.index);
        }
    }
}
