// Keeps the app's dynamic shortcuts: the saver that stores them and the listeners told of changes.
package app.shortcuts

import android.content.Context
import java.util.ArrayList

object ShortcutRegistry {

    /** Stores shortcut changes; the plain saver keeps nothing beyond the system's own list. */
    fun interface Saver {
        fun removeShortcuts(ids: List<String>)
    }

    private val NOOP_SAVER = Saver { }

    @Volatile private var saver: Saver? = null
    private val listeners = ArrayList<Any>()

    /** The saver for this app, set once on first use. */
    @JvmStatic
    @Synchronized
    fun saver(context: Context): Saver {
        return saver ?: NOOP_SAVER.also { saver = it }
    }

    /** The listeners registered for shortcut changes. */
    @JvmStatic
    @Synchronized
    fun listeners(context: Context): ArrayList<Any> = ArrayList(listeners)

    @JvmStatic
    @Synchronized
    fun addListener(listener: Any) {
        listeners.add(listener)
    }
}
