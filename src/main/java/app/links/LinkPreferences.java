package app.links;

import app.cache.PreferenceStore;

/** The preferences a link resolver reads and keeps its link settings in. */
public final class LinkPreferences {
    public final PreferenceStore preferences;

    public LinkPreferences(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
