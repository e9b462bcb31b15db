// Written from its callers: app.order.events.TripPresenter
package cards

import java.util.function.Supplier

/** Provides the current order status state. */
class OrderStatusStore(@JvmField val provider: Supplier<Any?>)
