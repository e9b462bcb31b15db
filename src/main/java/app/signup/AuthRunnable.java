/*
 * Runs one of two follow-ups on the AuthController that owns a CodePresenter: kind 0 shows
 * verification error 1 and any other kind clears loading. The owner is cast, so it must be an
 * AuthController.
 */
package app.signup;

import app.checkout.flow.CodePresenter;
import app.functional.ThrowingRunnable;
import app.model.ModelValue;
import app.view.ViewAction;

public final class AuthRunnable implements ThrowingRunnable {
    public final int kind;
    public final CodePresenter presenter;

    public AuthRunnable(CodePresenter codePresenter, int i) {
        this.kind = i;
        this.presenter = codePresenter;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((AuthController) this.presenter.owner).emitActionWithValue(ViewAction.SHOW_VERIFICATION_ERROR, new ModelValue(1));
        } else {
            ((AuthController) this.presenter.owner).setLoading(false);
        }
    }
}
