package app.tasks

import java.util.Collections

/** The callbacks registered for each scope, keyed by the scope id; a scope's entry goes when the scope ends. */
class CallbackStore {
    @JvmField
    val callbacks: MutableMap<Any?, Any?> = Collections.synchronizedMap(LinkedHashMap())
}
