// Stand-in for the Facebook Android SDK: its debug Logger under the short name the code calls (dh.g_2).
package dh;

import android.util.Log;

/** Debug logging by behavior: q writes the formatted line to the Android log under the tag. */
public final class g_2 {
    private g_2() {
    }

    public static void q(Object behavior, String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
