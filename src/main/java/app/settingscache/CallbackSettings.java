package app.settingscache;

import android.content.Context;

/**
 * Where the cached settings are kept: a private file of the app, read and written under a lock on
 * this object.
 */
public final class CallbackSettings {
    public final Context context;
    public final String fileName;

    public CallbackSettings(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
