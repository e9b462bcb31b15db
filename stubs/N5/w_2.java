package N5;

import android.content.SharedPreferences;

/**
 * Stand-in for firebase-perf's device cache (shortened N5.w_2): a holds the
 * "FirebasePerfSharedPrefs" preferences once a context has been given.
 */
public class w_2 {
    public SharedPreferences a;
}
