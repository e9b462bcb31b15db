package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Reads resources through a context. */
public final class ContextResources {

    private ContextResources() {
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }
}
