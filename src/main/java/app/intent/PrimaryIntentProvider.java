package app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The first-choice provider: the app's own launch intent and its app-details settings page. */
public final class PrimaryIntentProvider implements IntentProvider {

    @Override
    public boolean isAvailable() {
        return true;
    }

    /** The app's launcher intent, or null when the package declares no launcher activity. */
    @Override
    public Intent createIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
