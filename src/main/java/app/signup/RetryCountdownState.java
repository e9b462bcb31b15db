/*
 * Code-screen step that shows the retry time and schedules retryTask on the main handler for when
 * that time arrives. Ending the step removes the task, so it cannot run after the step changes.
 */
package app.signup;

import app.map.overlay.ActionRunnable;

import stepstate.ErrorConsumer;

import viewevents.ViewEvent;

public final class RetryCountdownState extends ErrorConsumer {
    public final CodeController controller;
    public final ActionRunnable retryTask = new ActionRunnable(this, 15);
    public final long retryAt;

    public RetryCountdownState(CodeController codeController, long retryAt) {
        super(codeController, 10);
        this.controller = codeController;
        this.retryAt = retryAt;
    }

    @Override
    public final void onStart() {
        long retryAt = this.retryAt;
        this.controller.emitActionWithValue(ViewEvent.SHOW_RETRY_AT, Long.valueOf(retryAt));
        CodeController codeController = this.controller;
        // The delay is retryAt minus the current time. For example, retryAt 10000 with the clock
        // at 4000 waits 6000 ms. A retryAt that has passed gives zero or a negative delay.
        codeController.mainHandler.postDelayed(this.retryTask, retryAt - codeController.clock.currentTime());
    }

    @Override
    public final void onFinish() {
        this.controller.mainHandler.removeCallbacks(this.retryTask);
    }
}
