package app.settings;

import prefs.PreferencesStore;

/**
 * The app settings kept in the preferences (such as whether the location policy was accepted).
 */
public final class SettingsStore {
    public final PreferencesStore preferences;
    /** The same store, under the name the onboarding callers read it. */
    public final PreferencesStore prefs;

    public SettingsStore(PreferencesStore preferences) {
        this.preferences = preferences;
        this.prefs = preferences;
    }
}
