package smsretriever;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The activity that waits for an SMS code and its receiver, made once on first read so the same
 * receiver is registered and unregistered.
 */
public final class SmsRetrieverHelper {
    public final Activity activity;
    public final Lazy<SmsReceiver> receiver;

    public SmsRetrieverHelper(Activity activity) {
        this.activity = activity;
        this.receiver = LazyKt.lazy(() -> new SmsReceiver(activity));
    }
}
