// Reading a map stored as one JSON object under a key of a key-value store.
@file:JvmName("StoredMaps")

package preferences

import app.storage.KeyValueStore
import json.JsonException
import json.JsonObject

/**
 * The map stored under [key] as a JSON object, each value turned from its text by [parse]; an
 * absent or unreadable entry gives an empty map.
 */
fun <T> KeyValueStore.readMap(key: String, parse: (String) -> T): Map<String, T> {
    val map = HashMap<String, T>()
    val stored = getString(key) ?: return map
    try {
        val json = JsonObject(stored)
        for (name in json.map.keys) {
            val text = json.optString(name) ?: continue
            map[name] = parse(text)
        }
    } catch (e: JsonException) {
        return HashMap()
    }
    return map
}
