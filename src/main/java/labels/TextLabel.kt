// Written from its callers: app.order.events.TripPresenter
package labels

/** A text overlay drawn on a map marker. */
class TextLabel(@JvmField val text: String)
