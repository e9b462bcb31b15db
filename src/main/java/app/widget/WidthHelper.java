// Written from its callers (app.screen3.StopFieldSelector): the held view whose width the user-info screen sets (etaWidthHelper).
package app.widget;

import android.app.Activity;
import android.view.ViewGroup;

/** Holds a view found by id; setWidth gives it a width in pixels. */
public class WidthHelper extends BaseHolder {
    public WidthHelper(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }
}
