package app.config3;

import app.settings.SettingsSource;

/**
 * The session settings the config binding is built from (app.provider.ServiceProvider2 kind 9
 * constructs it over the session's RideSession; app.document.ValueHolder keeps it).
 */
public class ConfigProvider {
    public final SettingsSource settings;

    public ConfigProvider(SettingsSource settings) {
        this.settings = settings;
    }
}
