package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.os.Looper;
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
public class PassengerIdentityCodeActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        // The session's client would go on reconnecting to the stand-in's port after this test.
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aWrongCodeIsRefusedAndTheIssuedOneSignsIn() throws Exception {
        // From the launcher, the phone typed on the Auth screen asks the stand-in for a code and opens the code screen.
        server = StandIn.start();
        PassengerAuthActivity phoneForm = StandIn.phoneForm((PassengerApp) RuntimeEnvironment.getApplication(), this);
        StandIn.tap(phoneForm.findViewById(R.id.auth_checkbox));
        StandIn.type(((PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view, StandIn.PHONE);
        StandIn.runUntil(() -> phoneForm.findViewById(R.id.auth_request_code_button).isEnabled());
        StandIn.tap(phoneForm.findViewById(R.id.auth_request_code_button));
        PassengerIdentityCodeActivity screen = StandIn.show(StandIn.nextStarted(phoneForm));
        shadowOf(Looper.getMainLooper()).idle();
        String issued = server.state.codes.values().iterator().next();
        EditText code = screen.findViewById(R.id.identity_code_edit);

        // A wrong code: the stand-in refuses it (no permit) and the screen shows the error.
        StandIn.type(code, (issued.charAt(0) == '9' ? "0" : String.valueOf(issued.charAt(0) - '0' + 1)) + issued.substring(1));
        runUntil(() -> code.getError() != null);
        assertEquals("Invalid code", code.getError().toString());
        assertTrue(server.state.permits.isEmpty());

        // The issued code signs in: the stand-in grants a permit and the flow opens its next screen.
        // The user deletes the wrong code key by key and types the issued one.
        StandIn.type(code, "\b".repeat(code.length()) + issued);
        runUntil(() -> !server.state.permits.isEmpty());
        StandIn.nextStarted(screen);
    }
}
