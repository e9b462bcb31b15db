package remote;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.callbacks2.ConfigSnapshot;
import app.callbacks2.ConfigSource;
import app.config.CallbackDispatcher;

/**
 * The remote config client: the activated config values by key, and the realtime update handler
 * that update listeners register with.
 */
public class RemoteConfigClient {
    /** Where the activated config is kept (null values until a config was activated). */
    public final ConfigSource activated;
    /** The realtime update handler; its listener set is guarded by the handler itself. */
    public final CallbackDispatcher updateHandler;

    public RemoteConfigClient(ConfigSource activated, CallbackDispatcher updateHandler) {
        this.activated = activated;
        this.updateHandler = updateHandler;
    }

    /** Every activated key with its value; empty while no config was activated. */
    public Map<String, ConfigValue> getAll() {
        HashMap<String, ConfigValue> all = new HashMap<>();
        ConfigSnapshot snapshot = activated.current();
        if (snapshot == null) {
            return all;
        }
        JSONObject values = snapshot.values;
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            all.put(key, new ConfigValue(values.optString(key, null)));
        }
        return all;
    }

    /** One config value as the server sent it. */
    public static final class ConfigValue {
        public final String value;

        public ConfigValue(String value) {
            this.value = value;
        }

        /** The value as text (empty for a key without a value). */
        public String asValue() {
            return value == null ? "" : value;
        }
    }
}
