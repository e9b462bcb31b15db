package app.messages;

/**
 * The device-info entry that carries the app's growth build number; its value is filled in when
 * the session starts.
 */
public final class GrowthBuildNumber extends LocalizedEntry {
    public GrowthBuildNumber(String key, String value) {
        super(key, value);
    }
}
