package app.checkout.flow;

import app.checkout3.UserInfoPresenter;
import app.map.overlay.ActionRunnable;

/**
 * Completion callback for UserInfoPresenter, chosen by kind; it runs the CallbackRunner case of the
 * same kind, so both names share one set of completions.
 */
public final class PresenterAction implements Runnable, app.functional.ThrowingRunnable {
    public final UserInfoPresenter presenter;
    public final int kind;

    public PresenterAction(UserInfoPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new CallbackRunner(presenter, kind).run();
    }
}
