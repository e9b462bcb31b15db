/*
 * Follow-up actions for a FirstSignInStep, chosen by mode. Mode 0 moves the step on once its
 * profile save returns; mode 1 or any other value clears the pending controller and its start
 * time.
 */
package app.signup;

import app.checkout.flow.Controller;
import app.functional.ThrowingRunnable;
import app.map.overlay.ActionRunnable;

public final class DelayedResetTask implements ThrowingRunnable {
    public final int mode;
    public final FirstSignInStep step;

    public DelayedResetTask(FirstSignInStep firstSignInStep, int n) {
        this.mode = n;
        this.step = firstSignInStep;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                FirstSignInStep firstSignInStep = this.step;
                // If the step is not finished, any pending controller is cancelled and the step
                // activates at once. If it is finished with no pending controller, nothing
                // happens.
                if (!firstSignInStep.finished) {
                    Controller controller = firstSignInStep.pendingStep;
                    if (controller != null) {
                        controller.cancel();
                        firstSignInStep.pendingStep = null;
                    }
                    firstSignInStep.activate();
                } else if (firstSignInStep.pendingStep != null) {
                    // the pending controller stays for at least two seconds before the step goes on
                    long elapsed = System.currentTimeMillis() - firstSignInStep.startTime;
                    // Example: with startTime 800 ms ago, elapsed is 800, so an ActionRunnable is
                    // posted on the main handler 1200 ms later. At 2000 ms or more, the controller
                    // is cancelled and the step activates now.
                    if (elapsed >= 2000L) {
                        Controller controller = firstSignInStep.pendingStep;
                        if (controller != null) {
                            controller.cancel();
                            firstSignInStep.pendingStep = null;
                        }
                        firstSignInStep.activate();
                    } else {
                        firstSignInStep.flow.scope.getMainHandler().postDelayed(new ActionRunnable(firstSignInStep, 13), 2000L - elapsed);
                    }
                }
                return;
            }
            default: {
                // Drops pendingStep without cancelling it and resets startTime to zero.
                FirstSignInStep firstSignInStep = this.step;
                firstSignInStep.pendingStep = null;
                firstSignInStep.startTime = 0L;
                return;
            }
        }
    }
}
