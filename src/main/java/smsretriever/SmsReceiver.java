package smsretriever;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.screen.ScreenHost;
import app.sms2.SmsRetrieverReceiver;

/**
 * The SMS retriever's receiver (app.sms2.SmsRetrieverReceiver) of a code screen: when the retriever
 * succeeded, its consent screen is opened from the activity for result, and the message comes back
 * to the activity with request code 10.
 */
public final class SmsReceiver extends SmsRetrieverReceiver {
    public static final int REQUEST_CODE = 10;
    public final Activity activity;

    public SmsReceiver(Activity activity) {
        super(new ConsentLauncher(activity));
        this.activity = activity;
    }

    /** Starts the consent screen from the activity for result (request code 10). */
    static final class ConsentLauncher extends ScreenHost {
        final Activity activity;

        ConsentLauncher(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void launch(Intent input, Bundle options) {
            activity.startActivityForResult(input, REQUEST_CODE, options);
        }

        @Override
        public void unregister() {
        }
    }
}
