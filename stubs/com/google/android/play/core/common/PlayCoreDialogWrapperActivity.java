package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Stand-in for Play Core's dialog wrapper: starts the confirmation PendingIntent it is given
 * ("confirmation_intent") for a result and hands that result to its "result_receiver".
 */
public class PlayCoreDialogWrapperActivity extends Activity {

    private ResultReceiver resultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultReceiver = getIntent().getParcelableExtra("result_receiver", ResultReceiver.class);
        if (savedInstanceState != null) return;
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent", PendingIntent.class);
        if (confirmation == null) {
            deliver(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            startIntentSenderForResult(confirmation.getIntentSender(), 0, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            deliver(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) deliver(resultCode == RESULT_OK ? 1 : resultCode == RESULT_CANCELED ? 2 : 3);
        finish();
    }

    private void deliver(int code) {
        if (resultReceiver != null) resultReceiver.send(code, new Bundle());
    }
}
