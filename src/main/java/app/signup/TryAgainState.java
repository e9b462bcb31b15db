/*
 * Code-screen step that enables the try-again control on start and disables it on finish. A skip
 * moves to the fallback step. A retry does the same and then runs the success action.
 */
package app.signup;

import app.checkout.flow.ActionCallback;

import stepstate.ErrorConsumer;

import viewevents.ViewEvent;

public final class TryAgainState extends ErrorConsumer {
    public final CodeController controller;
    public final ActionCallback successAction;
    public final ErrorConsumer fallbackStep;

    public TryAgainState(SmsCodeLoginController smsCodeLoginController, ActionCallback actionCallback, ErrorConsumer errorConsumer) {
        super(smsCodeLoginController, 10);
        this.controller = smsCodeLoginController;
        this.successAction = actionCallback;
        this.fallbackStep = errorConsumer;
    }

    @Override
    public final void onStart() {
        this.controller.emitActionWithValue(ViewEvent.ENABLE_TRY_AGAIN, Boolean.TRUE);
    }

    @Override
    public final void onFinish() {
        this.controller.emitActionWithValue(ViewEvent.ENABLE_TRY_AGAIN, Boolean.FALSE);
    }

    @Override
    public final void onSkip() {
        this.controller.setStep(this.fallbackStep);
    }

    @Override
    public final void onRetry() {
        // setStep runs first, so this state's onFinish disables the control before successAction
        // runs.
        this.controller.setStep(this.fallbackStep);
        this.successAction.run();
    }
}
