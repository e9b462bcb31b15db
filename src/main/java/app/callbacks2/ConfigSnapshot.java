// One remote config state: its parameter values, the rollouts that set them, and its template version.
package app.callbacks2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigSnapshot {
    /** Parameter key to value. */
    public final JSONObject values;
    /** One JSON object per rollout: rolloutId, variantId, affectedParameterKeys. */
    public final JSONArray rolloutArray;
    /** The template version the values come from. */
    public final long timestamp;
    /** The template version (timestamp), as the activation compares an active and a fetched config by it. */
    public final Long key;

    public ConfigSnapshot(JSONObject values, JSONArray rolloutArray, long timestamp) {
        this.values = values;
        this.rolloutArray = rolloutArray;
        this.timestamp = timestamp;
        this.key = timestamp;
    }
}
