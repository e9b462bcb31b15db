package app.appcontext;

import android.content.Context;
import android.content.ContextWrapper;

/** The application context under a wrapper of its own, so holders of it never keep an Activity. */
public final class ApplicationContextWrapper extends ContextWrapper {
    public ApplicationContextWrapper(Context applicationContext) {
        super(applicationContext);
    }
}
