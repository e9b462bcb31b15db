package app.core3;

/**
 * The app's theme settings as the session keeps them (the appearance settings, NightModeSettings); provided by the auth component.
 */
public interface ThemeSettings {
}
