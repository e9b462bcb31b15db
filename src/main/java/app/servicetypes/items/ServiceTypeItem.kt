// Written from its callers (app.callbacks.TaggedCallback, service type rows): one row of the service type list.
package app.servicetypes.items

import app.messages.Money
import app.servicetypes.ServiceTypesPresenter

/** A service type row: its type, title, image, price and price range, and whether it is selected or combined. */
class ServiceTypeItem(
    @JvmField val owner: ServiceTypesPresenter,
    @JvmField val type: Any?,
    @JvmField val title: String?,
    @JvmField val image: Any?,
    @JvmField val price: Price?,
    @JvmField val priceRange: PriceRange?,
    @JvmField val selected: Boolean,
    @JvmField val combined: Boolean
) {
    /** The price shown: its amount and kind, the previous amount when it changed, and the unavailable and high-demand flags. */
    class Price(
        @JvmField val amount: Money?,
        @JvmField val kind: Any?,
        @JvmField val previousPrice: Money?,
        @JvmField val unavailable: Boolean,
        @JvmField val highDemand: Boolean
    )

    /** The price range from..to, an optional estimate, and whether it is hidden. */
    class PriceRange(
        @JvmField val from: Money?,
        @JvmField val to: Money?,
        @JvmField val estimate: Money?,
        @JvmField val hidden: Boolean
    )
}
