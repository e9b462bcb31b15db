// Written from its caller (app.checkout3.ActionHandler, the side menu screen): a click on a screen workflow's view that stands for one of its buttons.
package app.workflow;

import app.core2.ScreenWorkflow;
import menuitems.MenuItemsScreen;
import rxutil.SingletonHolder;

/**
 * A click handler bound to a screen workflow, chosen by kind: 29 is the area outside the side
 * menu, whose click closes the menu as its exit button does.
 */
public final class WorkflowAction implements Runnable {
    public final ScreenWorkflow workflow;
    public final int kind;

    public WorkflowAction(ScreenWorkflow workflow, int kind) {
        this.workflow = workflow;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
                // The menu screen (workflow type 8) maps its exit clicks to the exit action.
                ((MenuItemsScreen) workflow.delegate).exitSubject.flowState.onNext(SingletonHolder.INSTANCE);
                break;
            default:
                break;
        }
    }
}
