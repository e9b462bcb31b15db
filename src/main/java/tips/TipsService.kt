// Written from its callers: app.order.events.TripPresenter
package tips

/** Tips operations; repositoryHolder holds the tips API. */
class TipsService(@JvmField val repositoryHolder: Any?, @JvmField val kind: Int)
