// Written from its caller: app.trip2.TripPresenter posts it (kind 1) five seconds after the trip enters TRANSFERRING.
package app.tasks;

import app.trip2.RideState;
import app.trip2.TripPresenter;

/**
 * Work the trip screen does after a delay, chosen by kind: 1, while the trip is still transferring,
 * refreshes the tip panel and the completion action.
 */
public final class DelayedTask implements Runnable {
    public final TripPresenter presenter;
    public final int kind;

    public DelayedTask(TripPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown delayed task kind " + kind);
        }
        if (presenter.getState() == RideState.TRANSFERRING) {
            presenter.updateEtaDisplay();
            presenter.updateCompletionVisibility();
        }
    }
}
