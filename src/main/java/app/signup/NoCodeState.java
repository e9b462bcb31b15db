/*
 * Code-screen step used once the retry time has passed. Starting it shows the no-code view, and a
 * retry passes the controller's initial code to the presenter's onCodeChanged.
 */
package app.signup;

import stepstate.ErrorConsumer;

import viewevents.ViewEvent;

public final class NoCodeState extends ErrorConsumer {
    public final CodeController controller;

    public NoCodeState(CodeController codeController) {
        super(codeController, 10);
        this.controller = codeController;
    }

    @Override
    public final void onStart() {
        this.controller.emitAction(ViewEvent.SHOW_NO_CODE);
    }

    @Override
    public final void onRetry() {
        CodeController codeController = this.controller;
        codeController.presenter.onCodeChanged(codeController.initialCode);
    }
}
