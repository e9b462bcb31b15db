package app.views;

import android.content.Context;

/**
 * Reads one string from the device or the installed app (form factor, target SDK, installer),
 * as the SDK components report it.
 */
public interface ViewBinder {
    String extract(Context context);
}
