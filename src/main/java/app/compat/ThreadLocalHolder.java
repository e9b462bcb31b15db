package app.compat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Per-thread scratch objects for resource lookups, and the font loader that uses them.
 */
public final class ThreadLocalHolder {
    /** A TypedValue to reuse for resource lookups on the current thread. */
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }

    /** The font resource as a typeface; null when it can't be loaded. */
    public static Typeface getFont(Context context, int fontResId) {
        try {
            return context.getResources().getFont(fontResId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
