package app.customer.list;

import android.app.Activity;

import app.widget.BaseHolder;

/**
 * BaseHolder built from an activity and kind that ignores every visibility change, because
 * setVisible is empty.
 */
public final class NoOpVisibilityView extends BaseHolder {

    public NoOpVisibilityView(Activity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void setVisible(boolean visible) {

    }

}
