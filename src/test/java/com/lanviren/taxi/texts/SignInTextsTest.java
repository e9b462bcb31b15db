package com.lanviren.taxi.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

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

/**
 * The texts the sign-in screens show to a new user: the phone form, the code screen, the profile form and the
 * add-card step; the connection bar only while the data is out of date.
 */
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
        for (int id : new int[] {R.id.auth_phone_input, R.id.auth_next_button, R.id.auth_help_button, R.id.auth_secondary_button}) {
            assertFalse(phoneForm.findViewById(id).isShown());
        }

        StandIn.tap(phoneForm.findViewById(R.id.auth_checkbox));
        StandIn.type(((PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view, StandIn.PHONE);
        StandIn.runUntil(() -> phoneForm.findViewById(R.id.auth_request_code_button).isEnabled());
        StandIn.tap(phoneForm.findViewById(R.id.auth_request_code_button));
        PassengerIdentityCodeActivity codeScreen = StandIn.show(StandIn.nextStarted(phoneForm));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter the code we sent to", text(codeScreen, R.id.identity_code_message));
        // The layout's views that no code of the screen binds don't show (no blank buttons).
        for (int id : new int[] {R.id.resend_code_btn, R.id.btn_next, R.id.btn_Caes, R.id.legalText, R.id.subtitle, R.id.ToolbarActions}) {
            assertFalse(codeScreen.findViewById(id).isShown());
        }

        StandIn.type(codeScreen.findViewById(R.id.identity_code_edit), server.state.codes.values().iterator().next());
        PassengerUserInfoActivity profile = StandIn.show(StandIn.nextStarted(codeScreen));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Profile", text(profile, R.id.title));
        assertEquals("Save", text(profile, R.id.toolbar_button_right));
        assertEquals("Name|Email", ((EditText) profile.findViewById(R.id.user_info_name)).getHint() + "|" + ((EditText) profile.findViewById(R.id.user_info_email)).getHint());
        // Connected and ready, the screen shows no connection bar (its data is not out of date), also after a while.
        ViewGroup bar = profile.findViewById(R.id.coordinator_container);
        StandIn.runFor(Duration.ofSeconds(70));
        assertEquals(0, bar.getChildCount());

        // The name saved, the add-card step shows its title, its skip button and its form's header.
        StandIn.type(profile.findViewById(R.id.user_info_name), "Aisha Ibrahim");
        StandIn.tap(profile.findViewById(R.id.toolbar_button_right));
        Activity card = StandIn.show(StandIn.nextStarted(profile));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Add card", text(card, R.id.title));
        assertEquals("Skip", text(card, R.id.toolbar_button_right));
        assertTrue(card.findViewById(R.id.toolbar_button_right).isShown());
        assertEquals("Enter your card details", text(card, R.id.continue_button));

        // The connection lost, the bar tells that the screen's data may be out of date.
        server.close();
        ViewGroup cardBar = card.findViewById(R.id.coordinator_container);
        StandIn.runUntil(() -> cardBar.getChildCount() > 0);
        assertEquals("The data on this screen may be out of date", ((TextView) ((ViewGroup) cardBar.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
