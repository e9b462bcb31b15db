package smsretriever;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Catches the SMS retriever's broadcast and, when it succeeded, opens the consent screen for
 * result; the message comes back to the activity with request code 10.
 */
public final class SmsReceiver extends BroadcastReceiver {
    public static final int REQUEST_CODE = 10;
    public final Activity activity;

    public SmsReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey(SmsRetriever.EXTRA_STATUS)) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        if (consentIntent == null) {
            return;
        }
        try {
            activity.startActivityForResult(consentIntent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // No consent screen on this device: the code is typed by hand.
        }
    }
}
