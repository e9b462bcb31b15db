/*
 * Callback that a cancel-screen stream runs when it ends: variants 0 and 1 hide the progress
 * indicator, used after the cancellation info call and the reasons fetch. Any other index closes
 * the presenter, which submitCancel uses on completion.
 */
package app.checkout3;

import app.ride.ui.OrderCancelCommand;
import app.functional.ThrowingRunnable;

public final class ProgressRunnable implements ThrowingRunnable {
    public final int index;
    public final OrderCancelPresenter presenter;

    public ProgressRunnable(OrderCancelPresenter orderCancelPresenter, int i) {
        this.index = i;
        this.presenter = orderCancelPresenter;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.presenter.emitActionWithValue(OrderCancelCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 1:
                this.presenter.emitActionWithValue(OrderCancelCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            // Covers index 2 and any other value not listed.
            default:
                this.presenter.onComplete();
                return;
        }
    }
}
