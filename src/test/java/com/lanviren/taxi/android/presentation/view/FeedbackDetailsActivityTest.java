package com.lanviren.taxi.android.presentation.view;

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
public class FeedbackDetailsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theTopicsRouterOpensTheDetailsWhoseSubmitSendsItsText() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new app.navigation.KindWrapper(new app.base.BaseComponent(app, new Cache(), navigator), 0).accept(4);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(FeedbackDetailsActivity.class.getName(), started.intent.getComponent().getClassName());

        FeedbackDetailsActivity screen = Robolectric.buildActivity(FeedbackDetailsActivity.class, started.intent).setup().get();
        app.widget.ButtonWidget submit = (app.widget.ButtonWidget) screen.submitLazy.getValue();
        String[] sent = new String[1];
        submit.bindConsumer(text -> sent[0] = text);
        submit.setValue("Send");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Send", sent[0]);
    }
}
