package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.view.ViewGroup;

import app.customer.list.CheckIconView;
import app.emergency.BaseActivity;
import app.flow2.AppMode;
import app.flow2.AppModeSource;
import app.lazy.LazyValue;
import app.presentation.misc.SignInStatusListener;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import app.widget.ButtonHolder;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * Sign-in status screen: tells the user where the sign-in stands (title, texts, the status panel
 * of the current AppMode) and offers the next step; the sign-in flow's presenter binds its views.
 */
public class SignInStatusActivity extends BaseActivity implements AppModeSource {

    /** The flags the screen is opened with (none). */
    public static final int staticFlag = 0;

    public final LazyValue titleLazy = Lazies.create(() -> new AuthButton(this, R.id.sign_in_status_title));
    public final LazyValue subtitleLazy = Lazies.create(() -> new AuthButton(this, R.id.sign_in_status_subtitle));
    public final LazyValue descriptionLazy = Lazies.create(() -> new AuthButton(this, R.id.sign_in_status_description));
    public final LazyValue hintLazy = Lazies.create(() -> new AuthButton(this, R.id.sign_in_status_hint));
    /** The panel the AppMode's status view is put in. */
    public final LazyValue statusContainer = Lazies.create(() -> (ViewGroup) findViewById(R.id.sign_in_status_container));
    /** Shows the AppMode's panel in statusContainer. */
    public final LazyValue statusListenerLazy = Lazies.create(() -> new SignInStatusListener(this));
    /** The progress shown while the sign-in request runs. */
    public final LazyValue enabledViewLazy = Lazies.create(() -> new BaseHolder(this, R.id.sign_in_status_progress));
    /** The review check, off until the flow says otherwise. */
    public final LazyValue stateLazy = Lazies.create(() -> new CheckIconView(findViewById(android.R.id.content), R.id.sign_in_status_review));
    public final LazyValue primaryButtonLazy = Lazies.create(() -> new ButtonHolder(this, R.id.sign_in_status_primary_button));
    public final LazyValue secondaryButtonLazy = Lazies.create(() -> new ButtonHolder(this, R.id.sign_in_status_secondary_button));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in_status);
    }

    /** The AppMode received from the flow: shown through the status listener. */
    public void setValue(Object mode) {
        ((SignInStatusListener) statusListenerLazy.getValue()).setValue((AppMode) mode);
    }

    public void setEnabled(boolean enabled) {
        ((ButtonHolder) primaryButtonLazy.getValue()).setEnabled(enabled);
        ((ButtonHolder) secondaryButtonLazy.getValue()).setEnabled(enabled);
    }

    public void setVisible(boolean visible) {
        ((ViewGroup) statusContainer.getValue()).setVisibility(visible ? ViewGroup.VISIBLE : ViewGroup.GONE);
    }
}
