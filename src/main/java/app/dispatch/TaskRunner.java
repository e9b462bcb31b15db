package app.dispatch;

import app.checkout3.WaypointPresenter;
import app.checkout3.WaypointPresenter2;

/**
 * Runs a waypoint presenter's pending action once location readiness ends with nothing to ask
 * (15: WaypointPresenter, 16: WaypointPresenter2); the action is cleared first so the dialog
 * result path can't run it again.
 */
public final class TaskRunner implements Runnable, Vh.a_2 {
    public final int kind;
    public final Object presenter;
    public final Runnable action;

    public TaskRunner(int kind, Object presenter, Runnable action) {
        this.kind = kind;
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                WaypointPresenter waypointPresenter = (WaypointPresenter) presenter;
                if (waypointPresenter.pendingAction == action) {
                    waypointPresenter.pendingAction = null;
                }
                break;
            }
            case 16: {
                WaypointPresenter2 waypointPresenter = (WaypointPresenter2) presenter;
                if (waypointPresenter.pendingAction == action) {
                    waypointPresenter.pendingAction = null;
                }
                break;
            }
            default:
                break;
        }
        action.run();
    }
}
