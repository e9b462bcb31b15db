package com.lanviren.taxi.texts;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.creditcard.AddCreditCardController;
import app.emergency.BaseActivity;
import app.processor.Processor;
import app.signup.AuthController;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.passenger.view.PassengerAuthActivity;
import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity;
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity;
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
        server = StandIn.start();
        server.state.userName = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        PassengerLauncherActivity launcher = Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup().get();
        AddCreditCardController flow = ((PassengerApp) launcher.getApplication()).getSubComponent().<Processor>createScope(this).controllerStore;
        runUntil(() -> flow.linkStep.controller != null);
        AuthController auth = flow.linkStep.controller;
        PassengerAuthActivity phoneForm = Robolectric.buildActivity(PassengerAuthActivity.class,
                shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        runUntil(() -> auth.scope.chatController.ready);
        assertEquals("Enter your phone number", text(phoneForm, R.id.auth_title));
        assertEquals("I agree to the terms and conditions", text(phoneForm, R.id.auth_checkbox));
        assertEquals("Terms and conditions", text(phoneForm, R.id.auth_terms_and_conditions_button));
        assertEquals("Get code", text(phoneForm, R.id.auth_request_code_button));
        assertEquals("Company website", text(phoneForm, R.id.auth_company_info_button));

        // A malformed number.
        ((CheckBox) phoneForm.findViewById(R.id.auth_checkbox)).setChecked(true);
        EditText number = ((PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view;
        number.setText("12");
        ((Button) phoneForm.findViewById(R.id.auth_request_code_button)).performClick();
        runUntil(() -> number.getError() != null);
        assertEquals("Invalid phone number", number.getError().toString());

        number.setError(null);
        number.setText("7771234");
        ((Button) phoneForm.findViewById(R.id.auth_request_code_button)).performClick();
        runUntil(() -> shadowOf(phoneForm).peekNextStartedActivityForResult() != null);
        PassengerIdentityCodeActivity codeScreen = Robolectric.buildActivity(PassengerIdentityCodeActivity.class,
                shadowOf(phoneForm).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter the code we sent to", text(codeScreen, R.id.identity_code_message));
        String issued = server.state.codes.values().iterator().next();
        EditText code = (EditText) codeScreen.getCodeEdit().view;
        code.setText(issued.charAt(0) == '9' ? "0" + issued.substring(1) : "9" + issued.substring(1));
        runUntil(() -> code.getError() != null);
        assertEquals("Invalid code", code.getError().toString());

        code.setError(null);
        code.setText(issued);
        runUntil(() -> shadowOf(codeScreen).peekNextStartedActivityForResult() != null);
        PassengerUserInfoActivity profile = Robolectric.buildActivity(PassengerUserInfoActivity.class,
                shadowOf(codeScreen).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Profile", text(profile, R.id.title));
        assertEquals("Save", text(profile, R.id.toolbar_button_right));
    }
}
