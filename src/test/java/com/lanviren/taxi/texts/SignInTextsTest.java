package com.lanviren.taxi.texts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.passenger.view.PassengerAuthActivity;
import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity;
import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity;
import server.StandInServer;
import testsupport.StandIn;
import widgets.PhoneInputGroup;

/** The texts the sign-in screens show to a new user: the phone form, the code screen and the profile form. */
@RunWith(RobolectricTestRunner.class)
public class SignInTextsTest {

    private StandInServer server;

    @After
    public void stop() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theSignInScreensShowTheirTexts() throws Exception {
        // A new user (no name at the stand-in) from the launcher: the phone form, the code screen, then the profile form.
        server = StandIn.start();
        server.state.userName = null;
        PassengerAuthActivity phoneForm = StandIn.phoneForm((PassengerApp) RuntimeEnvironment.getApplication(), this);
        assertEquals("Enter your phone number", text(phoneForm, R.id.auth_title));
        assertEquals("I agree to the terms and conditions", text(phoneForm, R.id.auth_checkbox));
        assertEquals("Terms and conditions", text(phoneForm, R.id.auth_terms_and_conditions_button));
        assertEquals("Get code", text(phoneForm, R.id.auth_request_code_button));
        assertEquals("Company website", text(phoneForm, R.id.auth_company_info_button));

        ((CheckBox) phoneForm.findViewById(R.id.auth_checkbox)).setChecked(true);
        ((PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view.setText(StandIn.PHONE);
        phoneForm.findViewById(R.id.auth_request_code_button).performClick();
        PassengerIdentityCodeActivity codeScreen = StandIn.show(StandIn.nextStarted(phoneForm));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter the code we sent to", text(codeScreen, R.id.identity_code_message));

        ((EditText) codeScreen.findViewById(R.id.identity_code_edit)).setText(server.state.codes.values().iterator().next());
        PassengerUserInfoActivity profile = StandIn.show(StandIn.nextStarted(codeScreen));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Profile", text(profile, R.id.title));
        assertEquals("Save", text(profile, R.id.toolbar_button_right));
    }
}
