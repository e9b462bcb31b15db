/*
 * Callback for the code-sending request, chosen by kind. Kind 0 marks the presenter busy, kind 1
 * shows error 2, and any other kind takes the failure as a Throwable and logs it according to its
 * SendException code.
 */
package app.signup;

import app.checkout.flow.CodePresenter;

import app.sendqueue.SendException;

import app.logging.Logger2;

public final class SendCodeCallback implements Vh.f_2 {
    public final int kind;
    public final CodePresenter presenter;

    public SendCodeCallback(CodePresenter codePresenter, int kind) {
        this.kind = kind;
        this.presenter = codePresenter;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.presenter.setBusy(true);
                return;
            case 1:
                this.presenter.showError(2);
                return;
            default:
                Throwable error = (Throwable) value;
                Logger2 logger = this.presenter.logger;
                // Code 2 logs only a no-connection warning, code 3 is not logged at all, and every
                // other code is logged as an error together with the throwable.
                int codeOf = SendException.codeOf(error);
                if (codeOf == 2) {
                    logger.warn("No connection on sendCodeRequestMRx.");
                    return;
                } else if (codeOf != 3) {
                    logger.error("Error on sendCodeRequestMRx.", error);
                    return;
                } else {
                    return;
                }
        }
    }
}
