package app.datastore

import java.io.File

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
) {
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

    companion object {
        @JvmField val activeFiles: MutableSet<String> = HashSet()
        @JvmField val activeFilesLock = Any()
    }
}
