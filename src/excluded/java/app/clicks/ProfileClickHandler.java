// Written from its caller (app.checkout3.SelectionPresenter, the profile screen): the row binder of the profile's item list, which hands a tapped item to the list's item events.
package app.clicks;

import app.core2.ScreenWorkflow;
import app.documents.DocumentsScreen;
import app.strings.PlaceStrings;
import app.util4.SimpleEntry;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the rows of a workflow's item list, chosen by kind: 13 is the profile screen (workflow
 * type 3), where a tap on an item's row goes out on the list's changes as an entry whose value is
 * the item (read as SELECT_PROFILE_ITEM).
 */
public final class ProfileClickHandler implements ResultCallback {
    public final int kind;
    public final ScreenWorkflow workflow;
    /** The screen's texts (the title the screen shows above the rows). */
    public final PlaceStrings strings;

    public ProfileClickHandler(int kind, ScreenWorkflow workflow, PlaceStrings strings) {
        this.kind = kind;
        this.workflow = workflow;
        this.strings = strings;
    }

    @Override
    public void onEvent(Object item, FareListSpec row) {
        Object view = row instanceof app.widget.BaseHolder ? ((app.widget.BaseHolder) row).view : row;
        if (!(view instanceof android.view.View)) {
            return;
        }
        switch (kind) {
            case 13:
                ((android.view.View) view).setOnClickListener(clicked ->
                        ((DocumentsScreen) workflow.delegate).eventBus.changes.onNext(new SimpleEntry(row, item)));
                break;
            default:
                break;
        }
    }
}
