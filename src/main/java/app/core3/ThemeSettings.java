package app.core3;

/**
 * The app's theme settings as the session keeps them; provided by the auth component.
 */
public interface ThemeSettings {
}
