@file:JvmName("PreferenceDataStoreDelegateKt")

package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Stand-in for androidx.datastore: a property delegate that gives one preferences store per process
 * for [name], kept in the app's files as datastore/<name>.preferences_pb. A file that can't be read
 * is handled by [corruptionHandler] (or the read fails).
 */
fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
): ReadOnlyProperty<Context, DataStore<Preferences>> = PreferenceDataStoreSingletonDelegate(name, corruptionHandler, scope)

private class PreferenceDataStoreSingletonDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    @Volatile
    private var instance: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        instance ?: synchronized(this) {
            instance ?: FilePreferencesDataStore(
                File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb"),
                corruptionHandler,
            ).also { instance = it }
        }
}

/**
 * Preferences kept in a file as JSON (strings, numbers and booleans). A long, float or double is kept as
 * [type name, text], so it reads back as the same type (a bare JSON number reads back as an Integer or Double).
 */
private class FilePreferencesDataStore(
    private val file: File,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
) : DataStore<Preferences> {

    private val mutex = Mutex()
    private val state = MutableStateFlow<Preferences?>(null)

    override val data: Flow<Preferences> = state.filterNotNull().onStart { ensureLoaded() }

    private suspend fun ensureLoaded(): Preferences = mutex.withLock {
        state.value ?: read().also { state.value = it }
    }

    private suspend fun read(): Preferences = withContext(Dispatchers.IO) {
        if (!file.exists()) return@withContext emptyPreferences()
        try {
            val json = JSONObject(file.readText())
            val values = MutablePreferencesBuilder()
            for (key in json.keys()) {
                val value = json.get(key)
                values.put(key, if (value !is JSONArray) value else when (value.getString(0)) {
                    "Long" -> value.getString(1).toLong()
                    "Float" -> value.getString(1).toFloat()
                    else -> value.getString(1).toDouble()
                })
            }
            values.build()
        } catch (e: Exception) {
            val failure = if (e is IOException) e else IOException("Unable to parse preferences file", e)
            val handler = corruptionHandler ?: throw failure
            handler.handleCorruption(failure).also { write(it) }
        }
    }

    private fun write(preferences: Preferences) {
        val json = JSONObject()
        for ((key, value) in preferences.asMap()) {
            val typed = value is Long || value is Float || value is Double
            json.put(key.name, if (typed) JSONArray().put(value.javaClass.simpleName).put(value.toString()) else value)
        }
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.writeText(json.toString())
        if (!tmp.renameTo(file)) throw IOException("Unable to rename $tmp to $file")
    }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        val current = ensureLoaded()
        return mutex.withLock {
            val updated = transform(state.value ?: current)
            if (updated != state.value) {
                withContext(Dispatchers.IO) { write(updated) }
                state.value = updated
            }
            updated
        }
    }
}

/** Builds preferences from stored JSON values. */
private class MutablePreferencesBuilder {
    private val values = LinkedHashMap<String, Any>()

    fun put(name: String, value: Any) {
        values[name] = value
    }

    fun build(): Preferences {
        val preferences = emptyPreferences()
        if (values.isEmpty()) return preferences
        val mutable = MutablePreferences()
        for ((name, value) in values) mutable[Preferences.Key<Any>(name)] = value
        return mutable.toPreferences()
    }
}
