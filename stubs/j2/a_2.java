package j2;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook Android SDK: its crash shield (CrashShieldHandler) under the short
 * name the code calls. b(o) tells whether o has crashed before, so its guarded work is skipped;
 * a(t, o) records that o crashed (while the shield is on, b) and logs the throwable.
 */
public final class a_2 {
    /** Whether the shield is on; set once the crash-shield feature is enabled. */
    public static boolean b;

    private static final Set<Object> CRASHING = Collections.newSetFromMap(new WeakHashMap<>());

    private a_2() {
    }

    /** True once o (an object or a class) has crashed while the shield was on. */
    public static boolean b(Object o) {
        synchronized (CRASHING) {
            return CRASHING.contains(o);
        }
    }

    /** Records that o crashed with t, so later b(o) calls skip its work; off, it only logs. */
    public static void a(Throwable t, Object o) {
        Log.w("CrashShieldHandler", "Guarded call failed in " + o, t);
        if (!b) {
            return;
        }
        synchronized (CRASHING) {
            CRASHING.add(o);
        }
    }
}
