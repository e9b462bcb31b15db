package app.sdk;

import android.content.Context;

/**
 * The application context the social SDK works with, set once when the SDK is initialized.
 */
public final class SdkContext {
    private static volatile Context context;

    private SdkContext() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The context given at initialization; the SDK must be initialized first. */
    public static Context applicationContext() {
        Context current = context;
        if (current == null) {
            throw new IllegalStateException("The SDK has not been initialized, call SdkContext.initialize first.");
        }
        return current;
    }

    public static Context getApplicationContext() {
        return applicationContext();
    }
}
