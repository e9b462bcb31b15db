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
public class FeedbackTopicsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuRouterOpensTheFeedbackTopics() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new app.navigation2.NavigationHandler(new app.navigation2.Context2(app, new Cache(), navigator), 14).accept(14);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(FeedbackTopicsActivity.class.getName(), started.intent.getComponent().getClassName());

        FeedbackTopicsActivity screen = Robolectric.buildActivity(FeedbackTopicsActivity.class, started.intent).setup().get();
        assertNotNull(screen.findViewById(R.id.feedback_topics_title));
        assertNotNull(screen.findViewById(R.id.feedback_topics_list));
    }
}
