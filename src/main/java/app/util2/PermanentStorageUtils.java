/*
 * Stores a string-keyed map in a key-value store as one JSON text under a key, and reads it back.
 * A caller-supplied function turns each JSON entry into a map value.
 */
package app.util2;

import app.storage.KeyValueStore;
import json.JsonException;
import json.JsonObject;
import logging.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public abstract class PermanentStorageUtils {
    public static final Logger LOG = Logger.forClass(PermanentStorageUtils.class);

    public static HashMap getStringsMap2(final KeyValueStore storage, final String key,
                                           BiFunction valueMapper) {
        HashMap map = new HashMap();
        try {
            // A missing key yields an empty map. A JsonException from parsing or from the mapper
            // is logged, and the map built so far is returned.
            String s = storage.getString(key);
            if (s != null) {
                JsonObject j = new JsonObject(s);
                for (Map.Entry en : j.map.entrySet()) {
                    // The mapper gets the whole object and the key, so it decides how each value
                    // is read.
                    map.put((String) en.getKey(), valueMapper.apply(j, (String) en.getKey()));
                }
            }
        } catch (JsonException ex) {
            LOG.error("PermanentStorageUtils getStringsMap(storage, " + key + "): JSONException", ex);
        }
        return map;
    }

    public static void putStringsMap(final KeyValueStore storage, final String key,
                                     Map binder) {
        // The whole map is written as one JSON string under the key, built by a JsonObject
        // constructor that takes a leading 0.
        JsonObject j = new JsonObject(0, binder);
        storage.putString(key, j.toString());
    }
}
