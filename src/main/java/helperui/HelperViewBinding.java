package helperui;

import android.app.Activity;

import app.widget.BaseHolder;
import avas.ride.taxi.maldives.passenger.R;
import helper.HelperView;

/** Binds the sign-in screen's helper text area (its help button) as its presenter's helper view. */
public final class HelperViewBinding extends BaseHolder implements HelperView {
    public HelperViewBinding(Activity activity) {
        super(activity, R.id.auth_help_button);
    }
}
