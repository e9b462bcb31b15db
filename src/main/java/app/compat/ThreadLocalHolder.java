package app.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Loads font resources (as ResourcesCompat does) and keeps a per-thread TypedValue for resource
 * lookups.
 */
public final class ThreadLocalHolder {

    /** A TypedValue per thread, for lookups that would otherwise allocate one each time. */
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }

    /** The font resource's typeface; null for a restricted context. Throws NotFoundException for a missing font. */
    public static Typeface getFont(Context context, int fontResId) {
        if (context.isRestricted()) {
            return null;
        }
        return fetchFont(context, fontResId, new TypedValue(), 0, null, false, false);
    }

    /**
     * Loads the font resource into a typeface of the given style (0 keeps it as it is) and, when a
     * callback is given, reports the result to it on the main thread. With cachedOnly a failure
     * only answers null; otherwise a missing resource throws NotFoundException after the callback
     * is told.
     */
    public static Typeface fetchFont(Context context, int fontResId, TypedValue value, int style,
                                     FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(fontResId, value, true);
        if (value.string == null) {
            if (callback != null) {
                callback.callbackFailAsync(-3);
            }
            if (cachedOnly) {
                return null;
            }
            throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(fontResId)
                    + "\" (" + Integer.toHexString(fontResId) + ") is not a Font: " + value);
        }
        Typeface typeface;
        try {
            typeface = resources.getFont(fontResId);
        } catch (Resources.NotFoundException e) {
            if (callback != null) {
                callback.callbackFailAsync(-3);
            }
            if (cachedOnly) {
                return null;
            }
            throw e;
        }
        if (typeface != null && style != 0) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null) {
            if (typeface != null) {
                callback.callbackSuccessAsync(typeface, null);
            } else {
                callback.callbackFailAsync(-3);
            }
        }
        return typeface;
    }
}
