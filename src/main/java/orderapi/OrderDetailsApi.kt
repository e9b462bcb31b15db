// Written from its callers: app.order.events.TripPresenter
package orderapi

/** The order details API. */
open class OrderDetailsApi
