// Written from its callers (app.provider.ServiceProvider2 kind 9, app.checkout.flow.MultiStepAction): the session's settings (its locale, texts and formatters) as the settings steps and config provider take them.
package app.settings;

/** The session settings a settings step or config provider is built from (the session's RideSession). */
public interface SettingsSource {
}
