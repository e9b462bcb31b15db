/*
 * Clears the busy state of a merge-account presenter; kind 0 and every other kind do exactly the
 * same.
 */
package app.signup;

import app.checkout.flow.MergeAccountPresenter;
import app.functional.ThrowingRunnable;

public final class ProgressResetRunnable implements ThrowingRunnable {
    public final int kind;
    public final MergeAccountPresenter presenter;

    public ProgressResetRunnable(MergeAccountPresenter mergeAccountPresenter, int i) {
        this.kind = i;
        this.presenter = mergeAccountPresenter;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            this.presenter.setBusy(false);
        } else {
            this.presenter.setBusy(false);
        }
    }
}
