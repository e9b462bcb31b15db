package app.features;

/** A feature the server can switch off for the app: hidden ones are left out of the menus. */
public class FeatureToggle {
    public boolean hidden;

    /** The name the server knows the feature by. */
    public String key;

    /** Whether this toggle is the one for the feature named name. */
    public boolean matches(String name) {
        return key != null && key.equals(name);
    }
}
