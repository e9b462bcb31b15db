package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;

/** Resources of the app's theme. */
public final class ResourceCompat {

    private ResourceCompat() {
    }

    /** The colour state list resource, resolved against the context's theme. */
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
