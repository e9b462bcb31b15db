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
import widgets.PhoneInputGroup;

@RunWith(RobolectricTestRunner.class)
public class PassengerAuthActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theAuthStepOpensThePhoneForm() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // What AuthStep's finish runs (ActionConsumer kind 11) with the flow's navigator.
        navigator.open(PassengerAuthActivity.class, 11, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(11, started.requestCode);

        PassengerAuthActivity auth = Robolectric.buildActivity(PassengerAuthActivity.class, started.intent).setup().get();
        ViewGroup holder = auth.findViewById(R.id.edit_phone_layout);
        PhoneInputGroup.PhoneNumberInput input = (PhoneInputGroup.PhoneNumberInput) auth.getPhoneInputPresenter();
        assertSame(holder, ((ViewGroup) input.view.getParent()).getParent());
        input.view.setText("7771234");
        ((gf.ViewBindingHolder<?>) auth.getRequestCodePresenter()).setValue("Get code");
        assertEquals("Get code", ((android.widget.TextView) auth.findViewById(R.id.auth_request_code_button)).getText().toString());
    }
}
