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
}
