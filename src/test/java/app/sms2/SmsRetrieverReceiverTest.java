package app.sms2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity;

import org.junit.After;
import testsupport.StandIn;
import server.StandInServer;
import widgets.PhoneInputGroup;
import android.widget.CheckBox;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.emergency.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverReceiverTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
        }
    }

    @Test
    public void theRetrieversBroadcastBringsTheSmsCodeIntoTheCodeScreen() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The phone typed on the Auth screen, its request opens the code screen.
        PassengerAuthActivity phoneForm = StandIn.phoneForm(app, this);
        StandIn.tap(phoneForm.findViewById(R.id.auth_checkbox));
        StandIn.type(((PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view, StandIn.PHONE);
        StandIn.runUntil(() -> phoneForm.findViewById(R.id.auth_request_code_button).isEnabled());
        StandIn.tap(phoneForm.findViewById(R.id.auth_request_code_button));
        PassengerIdentityCodeActivity screen = StandIn.show(StandIn.nextStarted(phoneForm));

        // Play services sends the broadcast under the permission the screen registered with.
        shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        app.sendBroadcast(retrieved, "com.google.android.gms.auth.api.phone.permission.SEND");
        ShadowLooper.idleMainLooper();

        // The receiver opened the consent screen for result; the user allows it and the message comes back.
        ShadowActivity.IntentForResult consentScreen = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(consent.getAction(), consentScreen.intent.getAction());
        // The message holds the code the stand-in issued: it fills the code field and signs in.
        String issued = server.state.codes.values().iterator().next();
        shadowOf(screen).receiveResult(consentScreen.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your taxi code is " + issued));
        assertEquals(issued, ((EditText) screen.findViewById(R.id.identity_code_edit)).getText().toString());
        StandIn.runUntil(() -> !server.state.permits.isEmpty());
    }
}
