/*
 * Contract for an intent source that reports whether it can be used and builds its main and
 * settings intents.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface IntentProvider {
    boolean isAvailable();

    Intent createIntent(Context context);

    Intent createSettingsIntent(Context context);

    IntentProviders DEFAULT = IntentProviders.INSTANCE;
}
