// Written from its callers (app.cache.CallableTask kind 12): fetches the crash reporter's settings from its URL.
package app.spi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import android.util.Log;

import app.http.HttpRequestBuilder;
import app.settingsdata.SettingsConfig;
import httpresult.HttpResponse;

/**
 * The settings endpoint: the request's query parameters and headers come from the settings data,
 * and a successful answer is read as JSON.
 */
public final class SettingsFetcher {
    /** The settings URL. */
    public final String url;

    public SettingsFetcher(String url) {
        this.url = url;
    }

    /** The query parameters: the app's versions, its source and the instance id when there is one. */
    public static Map<String, String> queryParams(SettingsConfig settings) {
        HashMap<String, String> params = new HashMap<>();
        params.put("build_version", settings.buildVersion);
        params.put("display_version", settings.displayVersion);
        params.put("source", Integer.toString(settings.source));
        String instanceId = settings.instanceId;
        if (instanceId != null && !instanceId.isEmpty()) {
            params.put("instance", instanceId);
        }
        return params;
    }

    /** Adds the headers that name the app, the client and the device; empty values are left out. */
    public static void applyHeaders(HttpRequestBuilder builder, SettingsConfig settings) {
        putIfPresent(builder, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId);
        putIfPresent(builder, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putIfPresent(builder, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.0");
        putIfPresent(builder, "Accept", "application/json");
        putIfPresent(builder, "X-CRASHLYTICS-DEVICE-MODEL", settings.deviceModel);
        putIfPresent(builder, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.osBuildVersion);
        putIfPresent(builder, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.osDisplayVersion);
        putIfPresent(builder, "X-CRASHLYTICS-INSTALLATION-ID", settings.installationId);
    }

    private static void putIfPresent(HttpRequestBuilder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.header(name, value);
        }
    }

    /** The settings JSON of a successful answer (200 to 203); null for any other answer or bad JSON. */
    public JSONObject parseResponse(HttpResponse response) {
        int code = response.code;
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            try {
                return new JSONObject(response.body);
            } catch (JSONException | NullPointerException e) {
                Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
                return null;
            }
        }
        Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + code + ") from " + url, null);
        return null;
    }
}
