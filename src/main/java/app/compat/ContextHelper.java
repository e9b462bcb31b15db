package app.compat;

import android.content.Context;

/** Holds the application context of the context it was made from. */
public final class ContextHelper {
    public final Context context;

    private ContextHelper(Context context) {
        this.context = context;
    }

    /** A helper over the application context of {@code context} (the context itself when it has none). */
    public static ContextHelper fromContext(Context context) {
        Context app = context.getApplicationContext();
        return new ContextHelper(app != null ? app : context);
    }
}
