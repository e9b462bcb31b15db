/*
 * A process-wide logger that writes to Android Log under the "FirebasePerformance" tag only while
 * enabled is true. enabled starts false, so every call does nothing until it is set. getInstance
 * lazily creates the single instance with double-checked locking. The constructor fetches or
 * creates the shared LegacySettingsTransform singleton under that class's lock and keeps it as
 * delegate. The format variants use Locale.ENGLISH, so output reads the same under any device
 * locale.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public static volatile PerfLogger instance;
    public boolean enabled = false;

    public final LegacySettingsTransform delegate;

    public PerfLogger() {
        LegacySettingsTransform shared;
        synchronized (LegacySettingsTransform.class) {
            if (LegacySettingsTransform.instance == null) {
                LegacySettingsTransform.instance = new LegacySettingsTransform(0);
            }
            shared = LegacySettingsTransform.instance;
        }
        delegate = shared;
    }

    public static PerfLogger getInstance() {
        // The unlocked check skips synchronizing once the instance exists, and volatile makes the
        // published instance visible to other threads.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String message) {
        if (this.enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void debugFormat(String message, Object... args) {
        // Formatting runs only when enabled, so a disabled call skips String.format entirely.
        if (this.enabled) {
            message = String.format(Locale.ENGLISH, message, args);
            Log.d("FirebasePerformance", message);
        }
    }

    public final void errorFormat(String message, Object... args) {
        if (this.enabled) {
            message = String.format(Locale.ENGLISH, message, args);
            Log.e("FirebasePerformance", message);
        }
    }

    public final void infoFormat(String message, Object... args) {
        if (this.enabled) {
            message = String.format(Locale.ENGLISH, message, args);
            Log.i("FirebasePerformance", message);
        }
    }

    public final void warn(String message) {
        if (this.enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormat(String message, Object... args) {
        if (this.enabled) {
            message = String.format(Locale.ENGLISH, message, args);
            Log.w("FirebasePerformance", message);
        }
    }
}
