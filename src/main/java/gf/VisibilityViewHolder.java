package gf;

import android.app.Activity;
import android.view.View;

/** Binds one view whose visibility its presenter sets (setVisible; subclasses may hide it another way). */
public class VisibilityViewHolder extends ViewBindingHolder<View> {

    public VisibilityViewHolder(View view) {
        super(view);
    }

    public VisibilityViewHolder(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public VisibilityViewHolder(View parent, int viewId) {
        super(parent, viewId);
    }
}
