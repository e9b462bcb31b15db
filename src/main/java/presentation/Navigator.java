package presentation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * What a screen navigates with; open shows a link outside the app.
 */
public interface Navigator {

    /** Opens the link in the app the system picks for it; a link nothing can open is dropped. */
    static boolean open(Activity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
