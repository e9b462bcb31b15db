package app.holder;

import app.document.Preferences;

/** Holds the app's preferences for the services that read them later. */
public final class PreferencesHolder {
    public final Preferences preferences;

    public PreferencesHolder(Preferences preferences) {
        this.preferences = preferences;
    }
}
