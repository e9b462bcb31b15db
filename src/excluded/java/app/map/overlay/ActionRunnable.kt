// Actions on a map fragment, by kind: kind 0 flushes the updates that waited for the map view's layout.
package app.map.overlay

class ActionRunnable(@JvmField val fragment: MapBaseFragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.flushPendingUpdate()
            else -> throw IllegalArgumentException("Unknown action $kind")
        }
    }
}
