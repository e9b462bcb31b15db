/*
 * Result callback for a presenter whose host is a CodeController. Mode 0 reports success to the
 * current step. Any other mode shows a verification error carrying a ModelValue of 10, unless the
 * controller has finished.
 */
package app.signup;

import app.checkout.flow.CodePresenter;
import app.checkout.flow.Controller;

import app.model.ModelValue;

import viewevents.ViewEvent;

public final class VerificationCallback implements Vh.f_2 {
    public final int mode;
    public final CodePresenter presenter;

    public VerificationCallback(CodePresenter codePresenter, int mode) {
        this.mode = mode;
        this.presenter = codePresenter;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                ((CodeController) this.presenter.host).setStepResult(true);
                return;
            default:
                Controller controller = (CodeController) this.presenter.host;
                // A finished controller gets no error event.
                if (!controller.isFinished) {
                    ModelValue modelValue = new ModelValue(10);
                    controller.emitActionWithValue(ViewEvent.SHOW_VERIFICATION_ERROR, modelValue);
                    return;
                }
                return;
        }
    }
}
