// Written from its callers: MapBookingViewHolder sets MapReadyCallback(holder, 1) as its row map's ready callback.
package app.customer.list

/**
 * The ready callback of a list row's map; [owner] is the row holder and [kind] the row kind
 * (1: a booking row). It keeps the map once the map service hands it over.
 */
class MapReadyCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : t3.b_2 {

    /** The row's map, null until it is ready. */
    @JvmField
    var map: app.core3.B_2? = null

    override fun a(map: app.core3.B_2) {
        this.map = map
    }
}
