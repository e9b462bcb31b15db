package app.tasks

import java.util.Collections

/** The handlers registered for each scope, keyed by the scope id; a scope's entry goes when the scope ends. */
class HandlerStore {
    @JvmField
    val handlers: MutableMap<Any?, Any?> = Collections.synchronizedMap(LinkedHashMap())
}
