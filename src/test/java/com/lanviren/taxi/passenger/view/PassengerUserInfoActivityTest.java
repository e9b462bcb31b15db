package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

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
public class PassengerUserInfoActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theSetupStepOpensTheProfileForm() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // What SetupStep's showUserInfoPage runs (ActionConsumer kind 18) with the flow's navigator.
        navigator.open(PassengerUserInfoActivity.class, 18, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(18, started.requestCode);

        PassengerUserInfoActivity screen =
                Robolectric.buildActivity(PassengerUserInfoActivity.class, started.intent).setup().get();
        ViewGroup phoneHolder = screen.findViewById(R.id.edit_phone_layout);
        assertSame(phoneHolder, screen.phoneBinding().holder);
        ((binding.TextViewBinding<?>) screen.title()).setText("Profile");
        assertEquals("Profile", ((android.widget.TextView) screen.findViewById(R.id.user_info_title)).getText().toString());
    }
}
