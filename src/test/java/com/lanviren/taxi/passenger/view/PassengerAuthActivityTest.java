package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import testsupport.StandIn;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import widgets.PhoneInputGroup;

@RunWith(RobolectricTestRunner.class)
public class PassengerAuthActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aMalformedNumberShowsItsErrorAndAsksForNoCode() throws Exception {
        // From the launcher, the start-up flow's auth step opens the phone form.
        server = StandIn.start();
        PassengerAuthActivity auth = StandIn.phoneForm((PassengerApp) RuntimeEnvironment.getApplication(), this);
        // Its code button shows the SIM's country code, and no control is blank.
        assertEquals("+960", PassengerAuthActivity.getPhoneLayout(auth).sendCodeButton.view.getText().toString());
        assertEquals(java.util.List.of(), StandIn.blankViews(auth.getWindow().getDecorView()));

        // The terms accepted, a number too short for the country: the form refuses it, and the stand-in issues no code.
        StandIn.tap(auth.findViewById(R.id.auth_checkbox));
        EditText number = ((PhoneInputGroup.PhoneNumberInput) auth.getPhoneInputPresenter()).view;
        StandIn.type(number, "12");
        StandIn.runUntil(() -> auth.findViewById(R.id.auth_request_code_button).isEnabled());
        StandIn.tap(auth.findViewById(R.id.auth_request_code_button));
        StandIn.runUntil(() -> number.getError() != null);
        assertEquals("Invalid phone number", number.getError().toString());
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertTrue(server.state.codes.isEmpty());
    }
}
