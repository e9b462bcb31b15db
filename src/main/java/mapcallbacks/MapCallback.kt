// Written from its callers: app.order.events.TripPresenter
package mapcallbacks

import app.functional.ValueConsumer
import tripmap.TripMapController

/** Passes map updates to the trip map; kind picks the update (7: car position). */
class MapCallback(@JvmField val map: TripMapController, @JvmField val kind: Int) : ValueConsumer<Any?> {
    override fun accept(eventData: Any?) {
        map.driverLocation = eventData as app.messages.Location2?
        map.carMarker.setLocation(eventData)
        map.refresh(true)
    }
}
