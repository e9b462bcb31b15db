package app.features;

/** A feature the server can switch off for the app: hidden ones are left out of the menus. */
public class FeatureToggle {
    public boolean hidden;
}
