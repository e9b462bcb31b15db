// Written from its callers: app.order.events.TripPresenter
package usecases

/** Loads an order's trip details; source is the payload holding the details API. */
class TripDetailsUseCase(@JvmField val source: Any?, @JvmField val kind: Int)
