// Written from its caller (app.checkout3.SelectionPresenter, the profile screen): the row binder of the profile's item list, which shows each item's label.
package app.clicks;

import app.core2.ScreenWorkflow;
import app.documents.InfoKind;
import app.presentation.misc.FormViewHolder;
import app.strings.PlaceStrings;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the rows of a workflow's item list, chosen by kind: 13 is the profile screen (workflow
 * type 3), whose rows show the item's label from the screen's texts (the personal data or the
 * documents). A tap on a row is the list adapter's own: it goes out on the list's changes (read as
 * SELECT_PROFILE_ITEM).
 */
public final class ProfileClickHandler implements ResultCallback {
    public final int kind;
    public final ScreenWorkflow workflow;
    /** The screen's texts. */
    public final PlaceStrings strings;

    public ProfileClickHandler(int kind, ScreenWorkflow workflow, PlaceStrings strings) {
        this.kind = kind;
        this.workflow = workflow;
        this.strings = strings;
    }

    @Override
    public void onEvent(Object item, FareListSpec row) {
        switch (kind) {
            case 13: {
                String label = item == InfoKind.USER_INFO ? strings.getPersonalInfoTitle() : strings.documentsTitle();
                if (row instanceof FormViewHolder) {
                    ((FormViewHolder) row).getNameView().setText(label);
                } else if (row instanceof app.ui.ValueView) {
                    // The customer profile's rows (PlainViewHolder) show it as their content.
                    ((app.ui.ValueView) row).setValue(label);
                }
                break;
            }
            default:
                break;
        }
    }
}
