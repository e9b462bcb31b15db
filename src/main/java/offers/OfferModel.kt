package offers

import app.messages.Money

/**
 * An offer card's data: the price range (amounts in minor units of the ride's currency), an optional fixed price, seats, description, duration and
 * the state of its action button.
 */
data class OfferModel(
    @JvmField val minPrice: Long?,
    @JvmField val maxPrice: Long?,
    @JvmField val fixedPrice: Money? = null,
    @JvmField val seats: Int? = null,
    @JvmField val description: String? = null,
    @JvmField val duration: Int? = null,
    @JvmField val actionVisible: Boolean = true,
    @JvmField val actionEnabled: Boolean = true,
)
