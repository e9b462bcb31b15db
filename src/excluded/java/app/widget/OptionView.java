// Written from its callers (StopFieldSelector kinds 14, 17 and 27): an option row of a screen (a payment account or sign-up option), tapped to pick it, found by id in the activity.
package app.widget;

import android.app.Activity;

/** An option row of a screen (a payment account or sign-up option), tapped to pick it; a tap runs its posted action, as for any ClickableView. */
public class OptionView extends ClickableView {
    public OptionView(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
