package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** The one place the app's views load drawables through; callers lock on the manager while loading. */
public final class DrawableManager {

    /** Loads drawables by resource id for a context's theme. */
    public static final class DrawableLoader {
        /**
         * The drawable, or null when the id names none; with failIfNotKnown a missing resource
         * throws instead.
         */
        public Drawable getDrawable(Context context, int resourceId, boolean failIfNotKnown) {
            try {
                return context.getDrawable(resourceId);
            } catch (Resources.NotFoundException missing) {
                if (failIfNotKnown) {
                    throw missing;
                }
                return null;
            }
        }
    }

    private static DrawableManager instance;

    public final DrawableLoader resources = new DrawableLoader();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }
}
