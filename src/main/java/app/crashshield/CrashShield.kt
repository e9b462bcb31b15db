package app.crashshield

import app.logging.Logger2
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a crashing component from crashing the app: a throwable caught in a guarded callback is
 * logged and its object is marked, and a marked object's guarded callbacks return at once from
 * then on.
 */
object CrashShield {
    private val crashingObjects: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    private val logger: Logger2 by lazy { Logger2.getLogger(CrashShield::class.java) }

    /** True once a throwable from this object has been handled. */
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    /** Marks the object as crashing and logs the throwable. */
    @JvmStatic
    fun handleThrowable(e: Throwable?, o: Any) {
        crashingObjects.add(o)
        if (e != null) {
            logger.reportError("Guarded callback of ${o.javaClass.name} failed", e)
        }
    }
}
