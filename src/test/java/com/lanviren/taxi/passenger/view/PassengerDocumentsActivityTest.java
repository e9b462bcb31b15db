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
public class PassengerDocumentsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuRouterOpensTheDocuments() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new app.navigation2.NavigationHandler(new app.navigation2.Context2(app, new Cache(), navigator), 25).accept(25);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(PassengerDocumentsActivity.class.getName(), started.intent.getComponent().getClassName());

        PassengerDocumentsActivity screen = Robolectric.buildActivity(PassengerDocumentsActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.passenger_documents_list));
        ((binding.TextBinding<?>) screen.title()).setText("Documents");
        assertEquals("Documents", ((TextView) screen.findViewById(R.id.passenger_documents_title)).getText().toString());
        ((binding.ButtonBinding<?>) screen.saveButton()).setEnabled(false);
        assertFalse(screen.findViewById(R.id.passenger_documents_save_button).isEnabled());
    }
}
