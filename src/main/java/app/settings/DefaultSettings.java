package app.settings;

/**
 * The app's default settings; one shared instance serves every scope.
 */
public final class DefaultSettings {
    public static final DefaultSettings DEFAULT = new DefaultSettings();

    private DefaultSettings() {
    }
}
