package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

/** Resource lookups that answer null instead of throwing when a resource can't be loaded. */
public final class ResourceCompat {

    private ResourceCompat() {
    }

    /** The color state list of the resource, resolved with the context's theme; null if it can't be loaded. */
    public static ColorStateList getColorStateList(Context context, int resourceId) {
        try {
            return context.getResources().getColorStateList(resourceId, context.getTheme());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
