// Written from its callers (app.cache.CallableTask kind 12): what the crash reporter's settings request says about the app and the device.
package app.settingsdata;

/**
 * The data of a settings request: the app's ids and versions and the device, sent as query
 * parameters and headers.
 */
public final class SettingsConfig {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String installationId;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    /** Where the app was installed from (the delivery mechanism's id). */
    public final int source;

    public SettingsConfig(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
                          String installationId, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installationId = installationId;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
