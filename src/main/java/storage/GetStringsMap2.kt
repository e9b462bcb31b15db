package storage

import app.storage.KeyValueStore
import app.util2.PermanentStorageUtils
import java.util.function.BiFunction

/**
 * The JSON object stored under [key] as a map, each value made by [valueMapper] from the object and
 * the entry's key; empty when nothing (or bad JSON) is stored.
 */
fun KeyValueStore.getStringsMap2(key: String, valueMapper: BiFunction<*, *, *>): HashMap<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    return PermanentStorageUtils.getStringsMap2(this, key, valueMapper) as HashMap<Any?, Any?>
}
