package app.security;

/** The id this app installation has in the card authentication SDK, and the app version it was made for. */
public final class SdkAppInfo {
    public final String sdkAppId;
    public final int version;

    public SdkAppInfo(String sdkAppId, int version) {
        this.sdkAppId = sdkAppId;
        this.version = version;
    }
}
