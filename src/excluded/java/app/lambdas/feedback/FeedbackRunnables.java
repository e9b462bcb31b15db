// Written from its caller (screen/flow/ScreenFlow.kt, feedback details screen): the feedback screen's delayed actions.
package app.lambdas.feedback;

import app.presenter2.BaseController;

/**
 * Actions the feedback details screen schedules, by kind, with the screen's controller as owner:
 * 27 runs a few seconds after the feedback was sent (DetailsEventType.SENT) and closes the screen.
 */
public final class FeedbackRunnables implements Runnable {
    public final Object owner;
    public final int kind;

    public FeedbackRunnables(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
            default:
                ((BaseController) owner).close();
                break;
        }
    }
}
