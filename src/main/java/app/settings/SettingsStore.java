package app.settings;

import prefs.PreferencesStore;

/**
 * The app settings kept in the preferences (such as whether the location policy was accepted).
 */
public final class SettingsStore {
    public final PreferencesStore preferences;

    public SettingsStore(PreferencesStore preferences) {
        this.preferences = preferences;
    }
}
