// Written from its callers: the dependencies a session hands to the screens it builds (AppComponent, SessionComponent).
package app.screen;

/**
 * What the session's screens are built with: SessionComponent keeps one and AppComponent passes it to
 * the toolbar, cross and header screens it creates.
 */
public class ScreenDependencies {
    /** The screen texts of the current language (LocalizedStrings.instance; English before one is set). */
    public app.localization.MessageSource messages() {
        app.localization.LocalizedStrings strings = app.localization.LocalizedStrings.instance;
        return strings != null ? strings : new app.localization.LocalizedStrings(0);
    }
}
