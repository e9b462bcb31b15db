package app.tasks

import java.util.Collections

/** The observers registered for each scope, keyed by the scope id; a scope's entry goes when the scope ends. */
class ObserverStore {
    @JvmField
    val observers: MutableMap<Any?, Any?> = Collections.synchronizedMap(LinkedHashMap())
}
