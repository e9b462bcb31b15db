package r4;

import android.util.Log;

/**
 * Stand-in for Play Core's logger (shortened r4.h_2): e is the update service's logger, b the
 * prefix of its messages; e(format, args) writes an info line under the "PlayCore" tag when that
 * tag is loggable.
 */
public final class h_2 {

    public static final h_2 e = new h_2("AppUpdateService : ");

    public final String b;

    public h_2(String prefix) {
        this.b = prefix;
    }

    public void e(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", threeds.core.Eh.a_2.g(b, format, args));
        }
    }

    /** A debug line under the "PlayCore" tag when that tag is loggable at debug level. */
    public void d(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", threeds.core.Eh.a_2.g(b, format, args));
        }
    }
}
