/*
 * Thin LazyFieldsView subclass that passes its activity and kind straight to the parent
 * constructor.
 */
package app.customer.list;

import android.app.Activity;

import app.model.api.LazyFieldsView;

public final class ActivityView extends LazyFieldsView {

    public ActivityView(Activity activity, int kind) {
        super(activity, kind);
    }

}
