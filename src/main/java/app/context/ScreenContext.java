// Written from its callers: the context a screen is built in (MainScreen's constructor argument); the screen's sub-component (events.Cache) is one.
package app.context;

/**
 * The context a screen is created in. Screens are created with their sub-component
 * ({@code events.Cache}), which implements this.
 */
public interface ScreenContext {
}
