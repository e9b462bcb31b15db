// Written from its callers (app.callbacks.TaggedCallback, kind 17): holds the map's path overlay and the location it follows.
package app.map

import app.map.overlay.MapOverlay
import app.messages.Location2

/** Holds the path overlay and the location it is drawn to; refresh redraws the holder's overlays. */
open class MapOverlayHolder(@JvmField val pathOverlay: PathOverlay) {
    @JvmField
    var location: Location2? = null

    /** How many times the holder was refreshed, and whether the last one was animated. */
    @JvmField
    var refreshCount: Int = 0
    @JvmField
    var animated: Boolean = false

    open fun refresh(animate: Boolean) {
        refreshCount++
        animated = animate
    }

    /** The path overlay: the location it ends at, whether it takes touches, and the map overlay it is bound to. */
    class PathOverlay {
        @JvmField
        var location: Location2? = null
        @JvmField
        var interactive: Boolean = false
        @JvmField
        var binding: Binding? = null

        fun update(location: Location2?) {
            this.location = location
        }
    }

    /** The map overlay a path overlay is bound to. */
    class Binding(@JvmField val overlay: MapOverlay)
}
