package s5;

import android.util.Log;

/** Stand-in for firebase-inappmessaging-display's Logging (shortened s5.d_2): debug logs under one tag. */
public final class d_2 {
    private static final String TAG = "FIAM.Display";

    private d_2() {
    }

    public static void a(String message) {
        Log.d(TAG, message);
    }

    public static void c(String label, float first, float second) {
        Log.d(TAG, label + ": (" + first + ", " + second + ")");
    }

    public static void d(String message) {
        Log.e(TAG, message);
    }
}
