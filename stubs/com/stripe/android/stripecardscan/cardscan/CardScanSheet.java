package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for stripe-android's card scan: the sheet keeps the launcher its activity registered
 * for the scan contract, and launching it with a scan request starts the scan screen.
 */
public final class CardScanSheet {
    /** The action of the scan screen's intent. */
    public static final String ACTION_SCAN = "com.stripe.android.stripecardscan.SCAN";
    /** The intent extras that carry the scan request and the scanned card number. */
    public static final String EXTRA_REQUEST = "request";
    public static final String EXTRA_CARD_NUMBER = "pan";

    /** Turns a scan request into the scan screen's intent, and its result into the card number. */
    public static final Contract activityResultContract = new Contract();

    /** The launcher registered for activityResultContract. */
    public ActivityResultLauncher a;

    public ActivityResultLauncher getLauncher() {
        return a;
    }

    public static final class Contract extends contracts.ResultContract<Object, String> {
        @Override
        public Intent createIntent(Context context, Object request) {
            Intent intent = new Intent(ACTION_SCAN).setPackage(context.getPackageName());
            if (request instanceof android.os.Parcelable) {
                intent.putExtra(EXTRA_REQUEST, (android.os.Parcelable) request);
            }
            return intent;
        }

        /** The scanned card number, or null when the scan was cancelled or gave none. */
        @Override
        public String parseResult(int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return null;
            }
            return data.getStringExtra(EXTRA_CARD_NUMBER);
        }
    }
}
