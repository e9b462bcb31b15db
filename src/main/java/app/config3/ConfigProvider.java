package app.config3;

import app.settings.SettingsSource;

/**
 * The session settings the config binding is built from (app.provider.ServiceProvider2 kind 9
 * constructs it over the session's RideSession; app.document.ValueHolder keeps it).
 */
public class ConfigProvider extends app.geocoding.MapRenderer {
    public final SettingsSource settings;

    /** The settings are the session's (a RideSession): its place texts and number formats name the places. */
    public ConfigProvider(SettingsSource settings) {
        super(new app.trip.state.FormatContext(((app.ride2.RideSession) settings).getStore(), ((app.ride2.RideSession) settings).numberFormatter()));
        this.settings = settings;
    }
}
