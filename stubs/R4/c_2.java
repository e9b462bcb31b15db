// Stand-in for Crashlytics' Logger under the short name the code calls (R4.c_2).
package R4;

import android.util.Log;

/** Crashlytics' log: b writes a debug line, d a warning (with its throwable, if any). */
public final class c_2 {
    public static final c_2 a = new c_2("FirebaseCrashlytics");

    public final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    public void b(String message) {
        Log.d(tag, message);
    }

    public void d(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
