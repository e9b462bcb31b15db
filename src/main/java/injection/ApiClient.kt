// Written from its callers: app.order.events.TripPresenter
package injection

/** The client the APIs send through: the session's message router (none: nothing is sent). */
open class ApiClient(@JvmField val router: app.locale2.MessageRouter? = null)
