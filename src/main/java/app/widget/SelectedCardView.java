// Written from its callers (app.screen3.StopFieldSelector): the view of the card chosen on the payment account screen, found by id.
package app.widget;

import android.app.Activity;

/** The selected card's view: shows the card's text as any held view. */
public class SelectedCardView extends BaseHolder {
    public SelectedCardView(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
