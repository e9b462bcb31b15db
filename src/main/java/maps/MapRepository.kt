// Written from its caller: payment.checkout.TaskFactory case 5 (looks a map point up through the map API, logging failures).
package maps

import app.logging.Logger2
import app.messages.GeoPoint
import app.rx.MaybeStream

/** The map lookup: the API it asks and the logger failures go to. */
class MapRepository(@JvmField val api: Api, @JvmField val logger: Logger2) {
    class Api(@JvmField val service: Service)

    interface Service {
        /** What lies at the point for the zoom; no value when nothing does. */
        fun lookup(point: GeoPoint, zoom: Float?): MaybeStream<Any?>
    }
}
