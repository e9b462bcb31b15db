// Written from its callers (StopFieldSelector kind 26): a view of the profile screen whose width follows its content (the ETA label), found by id in the activity.
package app.widget;

import android.app.Activity;

/** A view of the profile screen whose width follows its content (the ETA label); a tap runs its posted action, as for any ClickableView. */
public class WidthHelper extends ClickableView {
    public WidthHelper(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
