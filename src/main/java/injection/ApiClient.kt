// Written from its callers: app.order.events.TripPresenter
package injection

/** The client the APIs send through. */
open class ApiClient
