/*
 * Holds event lists keyed by AccessTokenAppIdPair and goes through Java serialization as an
 * EventMapProxy: writeReplace hands out a proxy over the map, and the proxy's readResolve rebuilds
 * an AppEventMap from it.
 */
package app.events4

import guard.ReflectionGuard
import java.io.Serializable
import java.util.HashMap

class AppEventMap : Serializable {
    @JvmField
    val eventsMap = HashMap<AccessTokenAppIdPair, MutableList<Any?>>()

    constructor()

    /**
     * Copies the entries, but the lists themselves stay shared with the argument map.
     */
    constructor(appEventMap: HashMap<AccessTokenAppIdPair, MutableList<Any?>>) {
        eventsMap.putAll(appEventMap)
    }

    private fun writeReplace(): Any? {
        if (ReflectionGuard.isDisabled(this)) return null
        try {
            return EventMapProxy(eventsMap)
        } catch (th: Throwable) {
            ReflectionGuard.handleThrowable(th, this)
            return null
        }
    }

    fun addEvents(accessTokenAppIdPair: AccessTokenAppIdPair, appEvents: List<Any?>) {
        if (ReflectionGuard.isDisabled(this)) return

        try {
            // A new pair gets a mutable copy of appEvents; a known pair has them appended, with
            // duplicates kept.
            if (!eventsMap.containsKey(accessTokenAppIdPair)) {
                eventsMap[accessTokenAppIdPair] = appEvents.toMutableList()
                return
            }
            eventsMap[accessTokenAppIdPair]?.addAll(appEvents)
        } catch (th: Throwable) {
            ReflectionGuard.handleThrowable(th, this)
        }
    }

}
