// Written from its caller (StopsPresenter): the stops screen's completion actions, chosen by kind.
package actions;

import app.checkout3.StopsPresenter;
import app.ride.ui.SettingsEvent;
import app.ride.ui.StopsEvent;

/** Kind 6 runs once the stops are shown and the swipe demo is still unseen: it shows the demo. */
public final class PresenterAction implements Runnable {
    public final StopsPresenter presenter;
    public final int kind;

    public PresenterAction(StopsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 6:
                this.presenter.sendViewEvent(new SettingsEvent(StopsEvent.SHOW_STOPS_SWIPE_DEMO, null));
                return;
            default:
                return;
        }
    }
}
