/*
 * Adds only names to the base step: variant 0 is ViewStartStep and any other value
 * BusinessReadyStep.
 */
package app.signup;

import app.step.Step;

public final class ViewStep extends Step {
    public final int variant;

    public ViewStep(int n) {
        super();
        this.variant = n;
    }

    @Override
    public final String getStepName() {
        switch (this.variant) {
            case 0: {
                return "ViewStartStep";
            }
            default:
                return "BusinessReadyStep";
        }
    }
}
