// Written from its callers: app.order.events.TripPresenter
package payments

/** Payments per order; store holds the order status store. */
class OrderPaymentsRepository(@JvmField val store: Any?)
