// The ids and versions the device reports to the external analytics: installation, ad and app instance ids.
package external;

import app.messages.EntityId;

public final class ExternalInfo {
    public EntityId installationId;
    public String appsflyerDeviceId;
    public String advertiserId;
    public String osVersion;
    public String firebaseAppInstanceId;
}
