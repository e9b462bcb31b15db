// Written from its callers: the dependencies a session hands to the screens it builds (AppComponent, SessionComponent).
package app.screen;

/**
 * What the session's screens are built with: SessionComponent keeps one and AppComponent passes it to
 * the toolbar, cross and header screens it creates.
 */
public class ScreenDependencies {
}
