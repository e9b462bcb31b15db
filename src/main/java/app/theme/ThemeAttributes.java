package app.theme;

import android.content.Context;
import android.util.TypedValue;

/** Reads a theme attribute: its resolved value, or null when the theme doesn't set it. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
