/*
 * Action run for a TripPresenter. Kind 0 drops the pending task and posts a SHOW_PROGRESS false
 * event. Every other kind resets tripCursor to zero.
 */
package app.checkout3;

import app.ride.ui.TripsTabCommand;
import app.ride.ui.TripsTabEvent;
import io.reactivex.rxjava3.functions.Action;

public final class ClearRunnable implements Action {
    public final int kind;
    public final TripPresenter target;

    public ClearRunnable(TripPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Written first, but reached only for kinds other than 0.
            default:
                TripPresenter op = target;
                op.tripCursor = 0L;
                break;
            case 0:
                TripPresenter pr = target;
                pr.pendingTask = null;
                pr.postEvent(new TripsTabEvent(TripsTabCommand.SHOW_PROGRESS, false));
                break;
        }
    }
}
