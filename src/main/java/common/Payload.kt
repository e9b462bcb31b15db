// Written from its callers: app.order.events.TripPresenter
package common

/** A value paired with the mapper applied to what it returns. */
class Payload(@JvmField val kind: Int, @JvmField val value: Any?, @JvmField val mapper: Any?)
