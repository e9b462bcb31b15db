package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Reads styled attributes, resolving references to colour resources through the context's theme.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The colour list at {@code index}: a referenced colour resource, or the value itself; null when unset. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList fromResource = context.getResources().getColorStateList(resourceId, context.getTheme());
                if (fromResource != null) {
                    return fromResource;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
