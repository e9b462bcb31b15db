// Written from its callers (app.screen3.StopFieldSelector): an option row of a screen (payment account, credit hosts), found by id.
package app.widget;

import android.app.Activity;

/** A screen's option row: shown, hidden, enabled and given its text as any held view. */
public class OptionView extends BaseHolder {
    public OptionView(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
