package app.firebase;

import android.content.Context;
import android.util.Base64;
import java.nio.charset.StandardCharsets;

/**
 * One configured instance of the app services, known by its name ("[DEFAULT]" for the main one)
 * and the application id it was set up with; its persistence key names what it stores.
 */
public final class AppInstance {
    public final String name;
    public final Context context;
    public final String applicationId;
    private volatile boolean deleted;

    public AppInstance(String name, Context context, String applicationId) {
        this.name = name;
        this.context = context;
        this.applicationId = applicationId;
    }

    /** Throws once the instance was deleted. */
    public void ensureAlive() {
        if (deleted) {
            throw new IllegalStateException("AppInstance was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }

    /** The name and the application id, each URL-safe Base64 without padding, joined by "+". */
    public String persistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(applicationId.getBytes(StandardCharsets.UTF_8), flags);
    }

    public String getId() {
        return persistenceKey();
    }

    /** The same as ensureAlive, under the name the messaging setup calls. */
    public void checkNotDeleted() {
        ensureAlive();
    }

    /** The application context the instance was set up with. */
    public Context getApplicationContext() {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Whether the services may collect data by default: the value stored for this instance when
     * one was set, else the manifest's firebase_data_collection_default_enabled meta-data, else
     * true.
     */
    public boolean isDataCollectionDefaultEnabled() {
        String key = "firebase_data_collection_default_enabled";
        Context app = getApplicationContext();
        android.content.SharedPreferences preferences =
                app.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey(), Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getBoolean(key, true);
        }
        try {
            android.content.pm.ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(key)) {
                return info.metaData.getBoolean(key);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
            // An unknown package has no meta-data; the default applies.
        }
        return true;
    }
}
