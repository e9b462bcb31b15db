// Written from its callers: the deferred work AppComponents (kind 4) wraps in Lazies.of.
package providers

import android.content.Context

/** Work on a context run the first time its value is asked for; kind 5 gives the application context. */
class ContextTask(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> context.applicationContext ?: context
        else -> throw IllegalStateException("ContextTask kind $kind has no work")
    }
}
