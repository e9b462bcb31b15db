package storage

import app.storage.KeyValueStore
import app.util2.PermanentStorageUtils

/** Stores [map] under [key] as a JSON object, replacing what was there. */
fun KeyValueStore.putStringsMap(key: String, map: Map<*, *>) {
    PermanentStorageUtils.putStringsMap(this, key, map)
}
