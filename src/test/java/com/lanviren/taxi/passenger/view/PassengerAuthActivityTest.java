package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.creditcard.AddCreditCardController;
import app.emergency.BaseActivity;
import app.navigation.ActivityNavigator;
import app.session.SessionManager2;
import app.signup.AuthController;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import widgets.PhoneInputGroup;

@RunWith(RobolectricTestRunner.class)
public class PassengerAuthActivityTest {

    private StandInServer server;
    private AuthController controller;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /** From the launcher, the start-up flow's auth step opens the phone form for its auth controller. */
    private PassengerAuthActivity openFromTheAuthStep() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        PassengerAuthActivity auth = StandIn.phoneForm(app, this);
        controller = ((app.processor.Processor) app.getSubComponent().scope).controllerStore.linkStep.controller;
        assertSame(auth, controller.controllerInteractor.viewHolder.view);
        return auth;
    }

    /** Accepts the terms (SEND_CODE_ENABLED), types the number and asks for the code. */
    private static void requestCode(PassengerAuthActivity auth, String number) {
        ((CheckBox) auth.findViewById(R.id.auth_checkbox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Button request = auth.findViewById(R.id.auth_request_code_button);
        assertTrue(request.isEnabled());
        ((PhoneInputGroup.PhoneNumberInput) auth.getPhoneInputPresenter()).view.setText(number);
        request.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyOrMalformedNumberShowsTheControllersError() throws Exception {
        PassengerAuthActivity auth = openFromTheAuthStep();
        ViewGroup holder = auth.findViewById(R.id.edit_phone_layout);
        PhoneInputGroup.PhoneNumberInput input = (PhoneInputGroup.PhoneNumberInput) auth.getPhoneInputPresenter();
        assertSame(holder, ((ViewGroup) input.view.getParent()).getParent());

        requestCode(auth, "");
        assertNotNull(input.view.getError());
        input.view.setError(null);
        requestCode(auth, "   ");
        assertNotNull(input.view.getError());
        assertNull(shadowOf(auth).getNextStartedActivityForResult());
    }

    @Test
    public void aValidNumberGetsACodeFromTheServerAndOpensTheCodeScreen() throws Exception {
        PassengerAuthActivity auth = openFromTheAuthStep();
        SessionManager2 session = controller.scope.chatController;
        // With a screen visible the session connects to the stand-in and is initialized.
        runUntil(() -> session.ready);

        requestCode(auth, "7771234");
        runUntil(() -> !server.state.codes.isEmpty());
        runUntil(() -> shadowOf(auth).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(PassengerIdentityCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(controller.smsCodeController.controllerId, started.intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
    }
}
