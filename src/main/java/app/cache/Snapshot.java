package app.cache;

import app.messages.EntityId;

/** The device identifiers sent to analytics at one moment, as stored in the analytics preferences. */
public final class Snapshot {
    public final EntityId installationId;
    public final String appsflyerDeviceId;
    public final String advertisingId;
    public final String osVersion;
    public final String firebaseAppInstanceId;

    public Snapshot(EntityId installationId, String appsflyerDeviceId, String advertisingId, String osVersion,
            String firebaseAppInstanceId) {
        this.installationId = installationId;
        this.appsflyerDeviceId = appsflyerDeviceId;
        this.advertisingId = advertisingId;
        this.osVersion = osVersion;
        this.firebaseAppInstanceId = firebaseAppInstanceId;
    }

    @Override
    public String toString() {
        return "Snapshot(installationId=" + installationId + ", appsflyerDeviceId=" + appsflyerDeviceId
                + ", advertisingId=" + advertisingId + ", osVersion=" + osVersion
                + ", firebaseAppInstanceId=" + firebaseAppInstanceId + ")";
    }
}
