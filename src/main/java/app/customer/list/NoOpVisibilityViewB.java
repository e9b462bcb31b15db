package app.customer.list;

import android.app.Activity;

import app.widget.BaseHolder;

/**
 * BaseHolder for an activity and kind that takes no action when setVisible is called with either
 * value.
 */
public final class NoOpVisibilityViewB extends BaseHolder {

    public NoOpVisibilityViewB(Activity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void setVisible(boolean visible) {

    }

}
