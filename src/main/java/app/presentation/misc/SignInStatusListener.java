/*
 * Subscribable that renders an AppMode into the activity's status container. Null hides the
 * container. Any other mode clears it, makes it visible and adds a freshly inflated
 * view_sign_in_status view with one button disabled according to the mode. setEnabled, setVisible
 * and subscribe do nothing, so this listener never reports values back.
 */
package app.presentation.misc;

import avas.ride.taxi.maldives.passenger.R;

import android.view.View;
import android.view.ViewGroup;

import app.flow2.AppMode;
import app.ui.Subscribable;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import java.util.function.Consumer;

import app.lazy.LazyValue;
import support.UnmatchedStateException;

public final class SignInStatusListener implements Subscribable {
    public final SignInStatusActivity activity;

    public SignInStatusListener(SignInStatusActivity signInStatusActivity) {
        this.activity = signInStatusActivity;
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setValue(Object obj) {
        AppMode appMode = (AppMode) obj;
        SignInStatusActivity signInStatusActivity = this.activity;
        LazyValue lazyValue = signInStatusActivity.statusContainer;
        int i = SignInStatusActivity.staticFlag;
        if (appMode == null) {
            ((ViewGroup) lazyValue.getValue()).setVisibility(View.GONE);
            return;
        }
        ((ViewGroup) lazyValue.getValue()).removeAllViews();
        ((ViewGroup) lazyValue.getValue()).setVisibility(View.VISIBLE);
        // attachToRoot is false, so the container supplies only layout params, and the view is
        // attached by the explicit addView below.
        View inflate = signInStatusActivity.getLayoutInflater().inflate(R.layout.view_sign_in_status, (ViewGroup) lazyValue.getValue(), false);
        // ordinal 0 disables btnScan and 1 disables btnSignIn; any other constant throws before
        // addView, which leaves the container visible but empty.
        int ordinal = appMode.ordinal();
        if (ordinal == 0) {
            inflate.findViewById(R.id.btnScan).setEnabled(false);
        } else if (ordinal == 1) {
            inflate.findViewById(R.id.btnSignIn).setEnabled(false);
        } else {
            throw new UnmatchedStateException(0);
        }
        ((ViewGroup) lazyValue.getValue()).addView(inflate);
    }

    @Override
    public final void setVisible(boolean z) {
    }

    @Override
    public final void subscribe(Consumer consumer) {
    }
}
