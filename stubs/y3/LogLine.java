// Stand-in for play-services-measurement internals under R8's short name: one level of the measurement log (zzj()'s E, D, F, i, A, L).
package y3;

import android.util.Log;

/** Writes measurement log lines at one level; e keeps a flag a caller sets on it. */
public final class LogLine {
    private static final String TAG = "FA";
    public boolean flag;

    public void c(String message) {
        Log.i(TAG, message);
    }

    public void b(long value, String message) {
        Log.i(TAG, message + ": " + value);
    }

    public void b(int value, String message) {
        Log.i(TAG, message + ": " + value);
    }

    public void a(int first, int second, String message) {
        Log.w(TAG, message + ": " + first + ", " + second);
    }

    public void e(boolean value) {
        flag = value;
    }
}
