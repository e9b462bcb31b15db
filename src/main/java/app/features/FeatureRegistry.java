// Written from its callers: MainScreen reads the profile feature and the vertical preferences from it and observes promo updates
package app.features;

public final class FeatureRegistry {
    public final ProfileFeature profile = new ProfileFeature();
    public final app.verticals.prefs.VerticalPreferences preferences;
    public final ri.b_2 promos = ri.b_2.I(java.util.Collections.emptyList());

    public FeatureRegistry(app.verticals.prefs.VerticalPreferences preferences) {
        this.preferences = preferences;
    }

    public ProfileFeature profileFeature() {
        return profile;
    }

    public app.verticals.prefs.VerticalPreferences verticalPreferences() {
        return preferences;
    }

    /** The promo features, as MainScreen observes them (promoFeatures.updates()). */
    public Sh.l updates() {
        return promos;
    }
}
