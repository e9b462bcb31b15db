package activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Starts another app's screen; where no app can open the intent, shows the given message instead. */
public final class ActivityLayouts {

    private ActivityLayouts() {
    }

    /** Returns whether a screen was started. */
    public static boolean startActivity(Context context, Intent intent, int notFoundMessageId) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, notFoundMessageId, Toast.LENGTH_LONG).show();
            return false;
        }
    }
}
