// Written from its callers (app.locale2.AppComponent): a mapper binding the settings component hands out.
package app.accounts;

/** The mapper the settings component's SettingsMapper binding gives; the session's user context and settings module keep it. */
public interface SettingsMapper {
}
