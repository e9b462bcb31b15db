/*
 * Code-screen step that shows the progress indicator while it is active and hides it when it ends.
 * A false result switches the controller to the step given at construction; a true result keeps
 * this step.
 */
package app.signup;

import stepstate.ErrorConsumer;

import viewevents.ViewEvent;

public final class ProgressState extends ErrorConsumer {
    public final CodeController controller;
    public final ErrorConsumer successStep;

    public ProgressState(CodeController codeController, ErrorConsumer errorConsumer) {
        super(codeController, 10);
        this.controller = codeController;
        this.successStep = errorConsumer;
    }

    @Override
    public final void onStart() {
        this.controller.emitActionWithValue(ViewEvent.SHOW_PROGRESS, Boolean.TRUE);
    }

    @Override
    public final void onFinish() {
        this.controller.emitActionWithValue(ViewEvent.SHOW_PROGRESS, Boolean.FALSE);
    }

    @Override
    public final void onResult(boolean success) {
        if (!success) {
            // setStep calls this state's onFinish first, so progress is hidden before the next
            // step starts.
            this.controller.setStep(this.successStep);
        }
    }
}
