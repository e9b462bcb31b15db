/*
 * Action run from a CodePresenter's mode-0 request chain, casting its host to UserInfoPresenter.
 * Kind 0 publishes save as disabled; any other kind clears profileDisposable so that a new code
 * request can start.
 */
package app.checkout.flow;

import app.checkout3.UserInfoPresenter;

public final class ResetRunnable implements Vh.a_2 {
    public final int kind;
    public final CodePresenter owner;

    public ResetRunnable(CodePresenter codePresenter, int i) {
        this.kind = i;
        this.owner = codePresenter;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CodePresenter codePresenter = this.owner;
        switch (i) {
            case 0:
                ((UserInfoPresenter) codePresenter.host).publishSaveEnabled(false);
                return;
            default:
                ((UserInfoPresenter) codePresenter.host).profileDisposable = null;
                return;
        }
    }
}
