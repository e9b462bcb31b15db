package app.module;

import android.content.Context;

/** The dependency module that holds the application context for the providers built from it. */
public final class ContextModule {

    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
