// Written from its callers: app.order.events.TripPresenter
package mapkit

/** A view drawn on the map for a map object. */
open class MapObjectView {
    @JvmField var visible = false
    open fun setVisible(visible: Boolean) { this.visible = visible }
}
