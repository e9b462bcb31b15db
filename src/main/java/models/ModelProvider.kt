package models

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Gives the model kept in a store under a key, making it with the factory (and the extras) the
 * first time.
 */
class ModelProvider(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: Any?,
) {
    /** Makes the models a provider keeps. */
    interface Factory {
        fun create(modelClass: KClass<*>, extras: Any?): Any
    }

    fun get(modelClass: KClass<*>, key: String): Any {
        val existing = store.get(key)
        if (existing != null && modelClass.isInstance(existing)) {
            return existing
        }
        val created = factory.create(modelClass, extras)
        store.put(key, created)
        return created
    }
}
