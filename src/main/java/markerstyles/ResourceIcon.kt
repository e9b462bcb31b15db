// Written from its callers: app.order.events.TripPresenter
package markerstyles

/** A marker overlay drawn from a drawable resource. */
class ResourceIcon(@JvmField val resId: Int)
