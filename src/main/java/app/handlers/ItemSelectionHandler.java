// Written from its caller (app.checkout3.SelectionPresenter, the rewards dashboard): the row binder of the dashboard's reward list, which shows each reward's label.
package app.handlers;

import app.core2.ScreenWorkflow;
import app.delivery.RewardKind;
import app.presentation.misc.FormViewHolder;
import app.strings.PlaceStrings;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the rows of a workflow's item list, chosen by kind: 6 is the rewards dashboard (workflow
 * type 0), whose rows show the reward's label (the promo code or the referral). A tap on a row is
 * the list adapter's own: it goes out on the list's changes (read as SELECT_PROMO).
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
        switch (kind) {
            case 6: {
                PlaceStrings strings = workflow.getState();
                String label = item == RewardKind.COUPON ? strings.getPromoCodeLabel() : strings.referralText();
                if (row instanceof FormViewHolder) {
                    ((FormViewHolder) row).getNameView().setText(label);
                }
                break;
            }
            default:
                break;
        }
    }
}
