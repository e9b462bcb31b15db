// The map fragment as its location button's click consumer (ActionConsumer 0) reads it; BaseMapFragment implements it.
package app.map.overlay

/** A map whose location button's clicks go to the host of its click handler. */
interface Presenter {
    /** Forwards the location button's clicks to its host (the map's app.host.ScreenHost). */
    class MapClickHandler(@JvmField val host: Any?)

    /** The handler the host holding this map set; null while no host holds it. */
    val mapClickHandler: MapClickHandler?
}
