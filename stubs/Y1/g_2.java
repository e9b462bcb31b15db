package Y1;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Facebook Android SDK: its sensitive-parameter manager under the short name
 * the code calls. a.a() reads the sensitive-parameter rules of the app settings (source): the
 * entry keyed "_MTSDK_Default_" gives c, the parameters dropped from every event, and the other
 * entries give d, the parameters dropped per event name. b says whether filtering is on.
 */
public final class g_2 {
    public static final g_2 a = new g_2();

    public static boolean b;
    public static Set<String> c = new HashSet<>();
    public static Map<String, Set<String>> d = new HashMap<>();

    /** The app settings' rules: [{"key": event name, "value": [parameter, ...]}, ...]. */
    public static JSONArray source;

    private g_2() {
    }

    /** Loads c and d from source; without rules both end up empty. */
    public void a() {
        Set<String> defaults = new HashSet<>();
        Map<String, Set<String>> perEvent = new HashMap<>();
        JSONArray rules = source;
        if (rules != null) {
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                if (rule == null) {
                    continue;
                }
                String key = rule.optString("key", "");
                JSONArray values = rule.optJSONArray("value");
                Set<String> params = new HashSet<>();
                if (values != null) {
                    for (int j = 0; j < values.length(); j++) {
                        params.add(values.optString(j));
                    }
                }
                if ("_MTSDK_Default_".equals(key)) {
                    defaults = params;
                } else if (!key.isEmpty()) {
                    perEvent.put(key, params);
                }
            }
        }
        c = defaults;
        d = perEvent;
    }
}
