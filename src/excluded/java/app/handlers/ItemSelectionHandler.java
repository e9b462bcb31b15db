// Written from its caller (app.checkout3.SelectionPresenter, the rewards dashboard): the row binder of the dashboard's reward list, which hands a tapped reward to the list's item events.
package app.handlers;

import app.core2.ScreenWorkflow;
import app.dashboard.DashboardScreen;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the rows of a workflow's item list, chosen by kind: 6 is the rewards dashboard (workflow
 * type 0), where a tap on a reward's row goes out on the list's changes (read as SELECT_PROMO).
 */
public final class ItemSelectionHandler implements ResultCallback {
    public final ScreenWorkflow workflow;
    public final int kind;

    public ItemSelectionHandler(ScreenWorkflow workflow, int kind) {
        this.workflow = workflow;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object item, FareListSpec row) {
        Object view = row instanceof app.widget.BaseHolder ? ((app.widget.BaseHolder) row).view : row;
        if (!(view instanceof android.view.View)) {
            return;
        }
        switch (kind) {
            case 6:
                ((android.view.View) view).setOnClickListener(clicked ->
                        ((DashboardScreen) workflow.delegate).eventBus.changes.onNext(item));
                break;
            default:
                break;
        }
    }
}
