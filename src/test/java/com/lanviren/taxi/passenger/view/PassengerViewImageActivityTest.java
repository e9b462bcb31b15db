package com.lanviren.taxi.passenger.view;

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
public class PassengerViewImageActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theComponentOpensTheImageWhoseBackButtonCloses() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new app.factory2.NavigateToActivity(new app.factory2.AppComponent(app, new Cache(), navigator), 9).accept(9);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(PassengerViewImageActivity.class.getName(), started.intent.getComponent().getClassName());

        PassengerViewImageActivity screen = Robolectric.buildActivity(PassengerViewImageActivity.class, started.intent).setup().get();
        assertNotNull(screen.image());
        screen.backButton();
        screen.findViewById(R.id.view_image_back_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
