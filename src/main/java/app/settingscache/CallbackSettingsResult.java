package app.settingscache;

import org.json.JSONObject;

/**
 * Settings read back from the cache file, as the JSON they were stored in.
 */
public final class CallbackSettingsResult {
    public final JSONObject json;

    public CallbackSettingsResult(JSONObject json) {
        this.json = json;
    }

    public static CallbackSettingsResult fromJson(JSONObject json) {
        return new CallbackSettingsResult(json);
    }
}
