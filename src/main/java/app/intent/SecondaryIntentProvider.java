package app.intent;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** The fallback provider: the device's home screen and its general settings. */
public final class SecondaryIntentProvider implements IntentProvider {

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
