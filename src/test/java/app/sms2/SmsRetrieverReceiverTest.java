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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;

@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverReceiverTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theRetrieversBroadcastBringsTheSmsCodeIntoTheCodeScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The sign-in verifier's route to the code screen.
        navigator.open(PassengerIdentityCodeActivity.class, 10, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        PassengerIdentityCodeActivity screen =
                Robolectric.buildActivity(PassengerIdentityCodeActivity.class, started.intent).setup().get();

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
        assertEquals(10, consentScreen.requestCode);
        assertEquals(consent.getAction(), consentScreen.intent.getAction());
        shadowOf(screen).receiveResult(consentScreen.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your taxi code is 5307"));
        assertEquals("5307", ((EditText) screen.getCodeEdit().view).getText().toString());
    }
}
