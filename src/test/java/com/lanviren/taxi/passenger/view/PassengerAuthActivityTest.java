package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.creditcard.AddCreditCardController;
import app.emergency.BaseActivity;
import app.signup.AuthController;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import widgets.PhoneInputGroup;

@RunWith(RobolectricTestRunner.class)
public class PassengerAuthActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theAuthStepOpensThePhoneFormWithItsController() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The start-up flow (controller 0, as the scope builds it) and its auth step's finish:
        // the step builds its AuthController (FactorySupplier 18) and opens the auth screen for it.
        AddCreditCardController flow = new AddCreditCardController(app.getSubComponent());
        flow.linkStep.onFinish();
        AuthController controller = flow.linkStep.controller;
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(controller.controllerId, started.requestCode);

        PassengerAuthActivity auth = Robolectric.buildActivity(PassengerAuthActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(auth, controller.controllerInteractor.viewHolder.view);
        ViewGroup holder = auth.findViewById(R.id.edit_phone_layout);
        PhoneInputGroup.PhoneNumberInput input = (PhoneInputGroup.PhoneNumberInput) auth.getPhoneInputPresenter();
        assertSame(holder, ((ViewGroup) input.view.getParent()).getParent());

        // Accepting the terms lets the code be requested (SEND_CODE_ENABLED, ENABLE_REQUEST_CODE).
        android.widget.CheckBox terms = auth.findViewById(R.id.auth_checkbox);
        android.widget.Button request = auth.findViewById(R.id.auth_request_code_button);
        terms.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(request.isEnabled());
        // No number: the controller's error (kind 3) is shown on the number field.
        request.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(input.view.getError());
        System.out.println("ERR " + input.view.getError() + " code=" + ((android.widget.TextView) auth.findViewById(R.id.auth_request_code_button)).getText());
    }
}
