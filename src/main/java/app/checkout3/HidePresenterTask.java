package app.checkout3;

import app.functional.ThrowingRunnable;
import app.booking2.OrderPresenter;
import app.ride.ui.RideFormCommand;

/**
 * Action callback of {@link OrderPresenter}; {@code mode} selects what it does.
 * <p>
 * 0 — hide the progress indicator; any other mode confirms the booking.
 */
public final class HidePresenterTask implements ThrowingRunnable {

    public final int mode;
    public final OrderPresenter presenter;

    public HidePresenterTask(final OrderPresenter presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 ends the progress shown by WalletEventRouter mode 4.
                presenter.emitActionWithValue(RideFormCommand.SHOW_PROGRESS, Boolean.FALSE);
                break;

            default:
                // Every mode other than 0 confirms the booking.
                presenter.confirmBooking();
                break;
        }
    }

}
