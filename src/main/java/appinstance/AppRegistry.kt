// The registry of initialised app instances; the default one must be registered before the SDK features use it.
package appinstance

import android.content.Context

object AppRegistry {
    const val DEFAULT_NAME = "[DEFAULT]"

    private val apps = LinkedHashMap<String, Context>()

    /** Registers the app context under [name]; the first registration of a name wins. */
    @JvmStatic
    @JvmOverloads
    fun initialize(context: Context, name: String = DEFAULT_NAME): Context = synchronized(apps) {
        apps.getOrPut(name) { context.applicationContext ?: context }
    }

    /** The default app; throws IllegalStateException while none is registered. */
    @JvmStatic
    fun requireDefault(): Context = synchronized(apps) {
        apps[DEFAULT_NAME] ?: throw IllegalStateException(
            "Default app is not initialized in this process. Call AppRegistry.initialize(context) first."
        )
    }
}
