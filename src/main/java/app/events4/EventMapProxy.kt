/*
 * Carries an AppEventMap's map through serialization; readResolve rebuilds the AppEventMap when it
 * is read.
 */
package app.events4

import java.io.Serializable
import java.util.HashMap

class EventMapProxy(@JvmField val proxyEvents: HashMap<AccessTokenAppIdPair, MutableList<Any?>>) :
    Serializable {
    private fun readResolve(): Any {
        return AppEventMap(this.proxyEvents)
    }
}
