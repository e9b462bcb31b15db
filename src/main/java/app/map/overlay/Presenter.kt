// Map overlay presenter: keeps the handler that forwards map clicks to its host.
package app.map.overlay

class Presenter {
    /** Forwards map clicks to its host. */
    class MapClickHandler(@JvmField val host: Any?)

    @JvmField var mapClickHandler: MapClickHandler? = null
}
