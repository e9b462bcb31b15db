package com.lanviren.taxi.customer.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class CustomerOnboardingActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuRouterOpensTheOnboarding() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new app.navigation2.NavigationHandler(new app.navigation2.Context2(app, new Cache(), navigator), 13).accept(13);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(CustomerOnboardingActivity.class.getName(), started.intent.getComponent().getClassName());

        CustomerOnboardingActivity screen = Robolectric.buildActivity(CustomerOnboardingActivity.class, started.intent).setup().get();
        assertTrue(screen.findViewById(R.id.header).getBackground() instanceof android.graphics.drawable.PaintDrawable);
        ((app.widget.AuthButton) screen.titleLabel.getValue()).setValue("Welcome");
        assertEquals("Welcome", ((TextView) screen.findViewById(R.id.onboarding_title)).getText().toString());
    }
}
