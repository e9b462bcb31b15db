package app.tasks

import java.util.Collections

/** The listeners registered for each scope, keyed by the scope id; a scope's entry goes when the scope ends. */
class ListenerStore {
    @JvmField
    val listeners: MutableMap<Any?, Any?> = Collections.synchronizedMap(LinkedHashMap())
}
