// Stand-in for a device-check library's error reporter under the short name the code calls (mc.c_2).
package mc;

import android.util.Log;

/** The shared reporter (a); l logs a non-fatal problem. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public void l(Throwable problem) {
        Log.w("DeviceCheck", problem.getMessage(), problem);
    }
}
