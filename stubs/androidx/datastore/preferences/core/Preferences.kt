package androidx.datastore.preferences.core

/**
 * Stand-in for androidx.datastore preferences: a set of typed values stored under named keys.
 * Keys compare by name. toPreferences gives a read-only copy of the current values.
 */
abstract class Preferences internal constructor() {

    /** The name under which a value of type T is stored. */
    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract operator fun <T> contains(key: Key<T>): Boolean

    /** The value under key, or null when there is none. */
    abstract operator fun <T> get(key: Key<T>): T?

    /** All values by key; the map does not change afterwards. */
    abstract fun asMap(): Map<Key<*>, Any>

    fun toPreferences(): Preferences = SnapshotPreferences(LinkedHashMap(asMap()))

    override fun toString(): String =
        asMap().entries.joinToString(prefix = "{\n", postfix = "\n}", separator = ",\n") { (key, value) ->
            "  ${key.name} = $value"
        }
}

/** A fixed copy of values. */
private class SnapshotPreferences(private val values: Map<Preferences.Key<*>, Any>) : Preferences() {
    override fun <T> contains(key: Key<T>): Boolean = values.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = values[key] as T?

    override fun asMap(): Map<Key<*>, Any> = java.util.Collections.unmodifiableMap(values)

    override fun equals(other: Any?): Boolean = other is Preferences && other.asMap() == values

    override fun hashCode(): Int = values.hashCode()
}
