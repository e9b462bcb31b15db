/*
 * Runs one of two actions on a WaypointPresenter2, chosen by kind. Kind 0 turns the confirm flag
 * off. Any other kind drops the initial waypoint and asks the view to show the waypoint with no
 * payload.
 */
package app.checkout3;

import app.ride.ui.WaypointEvent;

public final class ClearWaypointTask
implements Vh.a_2 {
    // Selects which action this instance runs.
    public final int kind;
    public final WaypointPresenter2 owner;

    public ClearWaypointTask(WaypointPresenter2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.owner.confirmEnabled.onNext(Boolean.FALSE);
                return;
            }
            default: {
                WaypointPresenter2 presenter = this.owner;
                presenter.initialWaypoint = null;
                presenter.sendCommand(WaypointEvent.SHOW_WAYPOINT, null);
                return;
            }
        }
    }
}
