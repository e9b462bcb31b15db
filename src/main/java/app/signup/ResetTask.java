/*
 * Clean-up actions for InitializeAppStep by mode: 0 clears the status screen field, 1 copies that
 * screen's layout direction to the flow, and any other value clears the disabled screen field.
 */
package app.signup;

import app.functional.ThrowingRunnable;

public final class ResetTask implements ThrowingRunnable {
    public final int mode;
    public final InitializeAppStep owner;

    public ResetTask(InitializeAppStep initializeAppStep, int n) {
        this.mode = n;
        this.owner = initializeAppStep;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.owner.activeStep = null;
                return;
            }
            case 1: {
                InitializeAppStep initializeAppStep = this.owner;
                // activeStep must still be set when this runs.
                initializeAppStep.flow.layoutDirection = initializeAppStep.activeStep.layoutDirection;
                return;
            }
            default:
                this.owner.disabledStep = null;
                return;
        }
    }
}
