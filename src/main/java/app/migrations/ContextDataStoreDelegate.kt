/*
 * Creates one store per delegate on first access, in a file named by name under the Context passed
 * as thisRef, and returns that same store on every later call.
 */
package app.migrations

import android.content.Context
import app.background.CallbackAdapter as StoreHandler
import app.util6.JsonHelper
import props.ExpiryField
import app.coroutines.CoroutineScopeImpl
import app.wrapper.ComponentAdapter as Store
import androidx.datastore.preferences.preferencesDataStoreFile

class ContextDataStoreDelegate(
    @JvmField val name: String,
    @JvmField val corruptionHandler: StoreHandler?,
    @JvmField val scope: CoroutineScopeImpl
) {
    /**
     * Volatile lets the unlocked read in getValue see a store created on another thread; the null
     * check repeated under lock stops two threads from both creating one.
     */
    @Volatile
    @JvmField
    var store: Store? = null

    @JvmField
    val lock = Any()

    fun getValue(property: ExpiryField<*>, thisRef: Any): Any {
        val context = thisRef as Context
        // The store is created once, under the lock
        return store ?: synchronized(lock) {
            if (store == null) {
                // Only the application context is captured by the file lambda, not the caller's
                // context.
                val applicationContext = context.applicationContext
                store = JsonHelper.createStore(
                    corruptionHandler,
                    emptyList<Any>(),
                    scope
                ) { applicationContext.preferencesDataStoreFile(name) }
            }
            store!!
        }
    }
}
