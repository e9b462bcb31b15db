// Written from its callers: app.order.events.TripPresenter
package orderdata

/** Holds the orders the trip screen reads. */
class OrderStore
