// Written from its caller (app.checkout3.ActionHandler, the options screen): a click on a screen workflow's view that stands for one of its buttons.
package app.clicks;

import app.core2.ScreenWorkflow;
import rxutil.SingletonHolder;
import selection.SelectionScreen;

/**
 * A click handler bound to a screen workflow, chosen by kind: 13 is the options screen's submit
 * action, whose click is the screen's done button.
 */
public final class WorkflowClick implements Runnable {
    public final ScreenWorkflow workflow;
    public final int kind;

    public WorkflowClick(ScreenWorkflow workflow, int kind) {
        this.workflow = workflow;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // The selection screen (workflow type 9) maps its done clicks to the done action.
                ((SelectionScreen) workflow.delegate).doneSubject.clicks.onNext(SingletonHolder.INSTANCE);
                break;
            default:
                break;
        }
    }
}
