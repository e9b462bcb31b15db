/*
 * Immutable pair of the chosen ThemeMode and an enabled flag, stored as given.
 */
package app.events2;

public final class ThemeSettings {
    public final ThemeMode theme;
    public final boolean enabled;

    public ThemeSettings(ThemeMode themeMode, boolean z) {
        this.theme = themeMode;
        this.enabled = z;
    }
}
