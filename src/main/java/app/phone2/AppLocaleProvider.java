package app.phone2;

import android.content.Context;

/** Gives the locale the app shows its texts in, from the app's context. */
public final class AppLocaleProvider {
    public final Context context;

    public AppLocaleProvider(Context context) {
        this.context = context;
    }
}
