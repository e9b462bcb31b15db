package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
<<<<<<< HEAD
import android.content.res.Resources;

/** Resource lookups that answer null instead of throwing when a resource can't be loaded. */
=======

/** Resources of the app's theme. */
>>>>>>> main
public final class ResourceCompat {

    private ResourceCompat() {
    }

<<<<<<< HEAD
    /** The color state list of the resource, resolved with the context's theme; null if it can't be loaded. */
    public static ColorStateList getColorStateList(Context context, int resourceId) {
        try {
            return context.getResources().getColorStateList(resourceId, context.getTheme());
        } catch (Resources.NotFoundException e) {
            return null;
        }
=======
    /** The colour state list resource, resolved against the context's theme. */
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
>>>>>>> main
    }
}
