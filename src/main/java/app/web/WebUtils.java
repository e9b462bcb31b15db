package app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opening web pages outside the app. */
public final class WebUtils {

    private WebUtils() {
    }

    /** Opens the URL in the browser; false when no app can open it. */
    public static boolean openUrl(Activity activity, String url) {
        if (url == null) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
