// Written from its callers: app.order.events.TripPresenter
package repositories

/** Holds one repository (or API) instance. */
class RepositoryHolder(@JvmField val repository: Any?, @JvmField val kind: Int)
