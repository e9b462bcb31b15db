package app.holder

import android.os.Bundle
import savedstate.restore.SavedStateProvider

/**
 * Keeps the saved-state providers of one owner by key; saving puts each provider's bundle under
 * its key, and a restored bundle is handed back once per key.
 */
class SavedStateRegistry {
    private val providers = LinkedHashMap<String, SavedStateProvider>()
    private var restored: Bundle? = null

    /** Registers provider under key; a key can hold one provider only. */
    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        require(!providers.containsKey(key)) { "SavedStateProvider with the given key is already registered" }
        providers[key] = provider
    }

    fun unregisterSavedStateProvider(key: String) {
        providers.remove(key)
    }

    /** Takes the bundle saved earlier, to be read back key by key. */
    fun performRestore(saved: Bundle?) {
        restored = saved
    }

    /** The bundle saved under key, handed out once; null when none was saved. */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val bundle = restored ?: return null
        val state = bundle.getBundle(key)
        bundle.remove(key)
        if (bundle.isEmpty) restored = null
        return state
    }

    /** Each provider's state under its key. */
    fun performSave(): Bundle {
        val out = Bundle()
        restored?.let { out.putAll(it) }
        for ((key, provider) in providers) {
            out.putBundle(key, provider.saveState())
        }
        return out
    }
}
