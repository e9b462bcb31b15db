package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class SignInStatusActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theSignInStepOpensTheStatusPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // What SignInStep's showSignInStatusPage runs (ActionConsumer kind 17) with the flow's navigator.
        navigator.open(SignInStatusActivity.class, 17, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(17, started.requestCode);

        SignInStatusActivity screen = Robolectric.buildActivity(SignInStatusActivity.class, started.intent).setup().get();
        screen.setEnabled(false);
        assertFalse(screen.findViewById(R.id.sign_in_status_primary_button).isEnabled());
        screen.setVisible(false);
        assertEquals(View.GONE, screen.findViewById(R.id.sign_in_status_container).getVisibility());
    }
}
