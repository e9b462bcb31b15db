package records

import app.messages.GeoPoint
import app.snapshot.OrderSnapshot

/** What the order syncer writes to storage: the point the order was synced at and the order snapshot. */
data class OrderRecord(
    @JvmField val point: GeoPoint,
    @JvmField val snapshot: OrderSnapshot,
)
