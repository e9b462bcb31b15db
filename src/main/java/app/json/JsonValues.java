package app.json;

import org.json.JSONObject;

/**
 * Reads optional values from server JSON, where a missing key, JSON null, the text "null" and
 * an empty string all mean "no value".
 */
public final class JsonValues {
    private JsonValues() {
    }

    public static String optString(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        String value = json.optString(key, null);
        if (value == null || value.isEmpty() || "null".equals(value)) {
            return null;
        }
        return value;
    }
}
