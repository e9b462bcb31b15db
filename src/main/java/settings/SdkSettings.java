package settings;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the card authentication SDK keeps its settings (the app's id in it, the app version). */
public final class SdkSettings {
    static final String PREFS_NAME = "app_info";

    private final Context context;

    public SdkSettings(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
