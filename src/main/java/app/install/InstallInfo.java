package app.install;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The id of this install: made once (a random UUID) and kept in the app's preferences. */
public final class InstallInfo {
    private static final String PREFS = "install_info";
    private static final String KEY_ID = "install_id";

    public final String value;

    public InstallInfo(String value) {
        this.value = value;
    }

    public static synchronized InstallInfo from(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return new InstallInfo(id);
    }
}
