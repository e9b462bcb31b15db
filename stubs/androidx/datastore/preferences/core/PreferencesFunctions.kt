@file:JvmName("PreferencesFunctions")

package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

/** Stand-in for androidx.datastore: preferences that can be changed, while an [edit] runs. */
class MutablePreferences internal constructor(
    private val values: MutableMap<Preferences.Key<*>, Any> = LinkedHashMap(),
) : Preferences() {

    override fun <T> contains(key: Key<T>): Boolean = values.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = values[key] as T?

    override fun asMap(): Map<Key<*>, Any> = java.util.Collections.unmodifiableMap(LinkedHashMap(values))

    operator fun <T> set(key: Key<T>, value: T?) {
        if (value == null) values.remove(key) else values[key] = value as Any
    }

    fun <T> remove(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values.remove(key) as T?
    }

    fun clear() = values.clear()

    override fun equals(other: Any?): Boolean = other is Preferences && other.asMap() == values

    override fun hashCode(): Int = values.hashCode()
}

/** Stand-in for androidx.datastore: preferences with no values. */
fun emptyPreferences(): Preferences = MutablePreferences().toPreferences()

/** Stand-in for androidx.datastore: the key of a string value. */
fun stringPreferencesKey(name: String): Preferences.Key<String> = Preferences.Key(name)

/** Stand-in for androidx.datastore: changes the stored preferences in one step, answering what was stored. */
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current ->
        val mutable = MutablePreferences(LinkedHashMap(current.asMap()))
        transform(mutable)
        mutable.toPreferences()
    }

