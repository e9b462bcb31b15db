package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlin.coroutines.Continuation
import app.flow.ValueFlow
import app.storage.TransformLambda
import app.store.BackingStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A data store kept in one file: [file] comes from the producer on first use, and only one store
 * may have a given file open at a time (its path stays in [activeFiles] until the store's scope ends).
 * [state] holds the current data or, once the scope ended, a [FinalState].
 */
class DataStoreImpl(
    @JvmField val produceFile: Any,
    @JvmField val initTasks: List<*>,
    @JvmField val corruptionHandler: Any?,
    @JvmField val scope: Any,
) : BackingStore {
    @JvmField val state = StateHolder()

    val file: File by lazy {
        @Suppress("UNCHECKED_CAST")
        val file = (produceFile as () -> File).invoke()
        val path = file.absolutePath
        synchronized(activeFilesLock) {
            check(!activeFiles.contains(path)) {
                "There are multiple DataStores active for the same file: $path. You should either maintain your " +
                    "DataStore as a singleton or confirm that there is no two DataStore's active on the same file."
            }
            activeFiles.add(path)
        }
        file
    }

    /** The store's current state; updateState replaces it when it still is the expected one (null: whatever it is). */
    class StateHolder {
        @Volatile
        var value: Any? = null
            private set

        @Synchronized
        fun updateState(expected: Any?, newState: Any?): Boolean {
            if (expected != null && value !== expected) return false
            value = newState
            return true
        }
    }

    // The store as a BackingStore: preferences kept in the file as JSON (strings, numbers and
    // booleans; a long, float or double as [type name, text], so it reads back as the same type),
    // read on first use; dataFlow gives the current preferences, then each update.
    private val dataLock = Any()
    private val current = MutableStateFlow<Preferences?>(null)

    /** The stored preferences, read from the file on first use (none while there is no file). */
    private fun loaded(): Preferences = synchronized(dataLock) {
        current.value ?: readFile().also { current.value = it }
    }

    private fun readFile(): Preferences {
        if (!file.exists()) return emptyPreferences()
        try {
            val json = JSONObject(file.readText())
            val values = MutablePreferences()
            for (name in json.keys()) {
                val value = json.get(name)
                values[Preferences.Key<Any>(name)] = if (value !is JSONArray) value else when (value.getString(0)) {
                    "Long" -> value.getString(1).toLong()
                    "Float" -> value.getString(1).toFloat()
                    else -> value.getString(1).toDouble()
                }
            }
            return values.toPreferences()
        } catch (e: Exception) {
            throw if (e is IOException) e else IOException("Unable to parse preferences file", e)
        }
    }

    private fun writeFile(preferences: Preferences) {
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

    override val dataFlow: ValueFlow = object : ValueFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            loaded()
            current.filterNotNull().collect(collector)
        }
    }

    /**
     * Runs the transform on the stored preferences and stores what it gives back. A transform that
     * suspends returns the suspension marker, and its later result goes only to its continuation.
     */
    override fun updateData(transform: TransformLambda, continuation: Continuation<*>?): Any? = synchronized(dataLock) {
        val before = loaded()
        val updated = transform.invoke(before, continuation)
        if (updated !== COROUTINE_SUSPENDED && updated is Preferences && updated != before) {
            writeFile(updated)
            current.value = updated
        }
        updated
    }

    companion object {
        @JvmField val activeFiles: MutableSet<String> = HashSet()
        @JvmField val activeFilesLock = Any()
    }
}
