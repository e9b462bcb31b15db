/*
 * Deferred action on a DispatchPresenter: mode 0 recentres the camera only when the last known
 * location is fresh, and any other mode just refreshes with animation.
 */
package app.maps;

import app.messages.Location2;
import app.util4.ServerClock;

public final class ReloadTask implements Runnable {
    public final int mode;

    public final DispatchPresenter owner;

    public ReloadTask(DispatchPresenter presenter, int mode) {
        this.mode = mode;
        this.owner = presenter;
    }

    @Override
    public final void run() {
        DispatchPresenter presenter = this.owner;
        switch (mode) {
            case 0:
                Location2 location = presenter.location;
                // only a location from the last 30 minutes resets the camera
                if (location != null && location.timestamp > ((ServerClock) presenter.serverClock).currentTime() - 30 * 60000) {
                    presenter.setState(2);
                    // Clearing the flag lets the refresh move the camera even if the user had
                    // panned.
                    presenter.userMovedCamera = false;
                    presenter.refresh(false);
                }
                return;
            default:
                presenter.refresh(true);
        }
    }
}
