// Written from its caller (app.accounts.RequestHelper.resolveFont): loads a font resource into a typeface.
package app.fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import app.widget.FeeAmount;

/** Loads font resources (res/font) as typefaces. */
public final class FontLoader {
    /** A TypedValue per thread for callers that look a resource up before loading it. */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private FontLoader() {
    }

    /**
     * Loads the font resource in the given style; the callback, when given, hears the typeface or
     * the failure. Returns null when the resource can't be read as a font.
     */
    public static Typeface loadFont(Context context, int resourceId, TypedValue value, int style, FeeAmount callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        Typeface typeface = null;
        try {
            resources.getValue(resourceId, value, true);
            Typeface font = resources.getFont(resourceId);
            typeface = font == null ? null : Typeface.create(font, style);
        } catch (RuntimeException e) {
            typeface = null;
        }
        if (callback != null) {
            if (typeface != null) {
                callback.onFontRetrieved(typeface);
            } else {
                callback.onFontRetrievalFailed(FeeAmount.FAIL_REASON_FONT_NOT_FOUND);
            }
        }
        return typeface;
    }
}
