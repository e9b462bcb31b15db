// Written from its callers (StopFieldSelector kind 15): the view showing the card picked for a payment account, found by id in the activity.
package app.widget;

import android.app.Activity;

/** The view showing the card picked for a payment account; a tap runs its posted action, as for any ClickableView. */
public class SelectedCardView extends ClickableView {
    public SelectedCardView(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
