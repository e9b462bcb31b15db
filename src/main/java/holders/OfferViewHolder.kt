package holders

import app.map.overlay2.OverlayListBase
import app.map.overlay2.TextState
import list.diff.FareListSpec
import list.diff.FareListSpec as BoundView
/**
 * The views of one offer card: price, fixed price, seats, description and duration texts and the
 * card's action button.
 */
class OfferViewHolder(
    @JvmField val priceText: TextState,
    @JvmField val fixedPriceText: TextState,
    @JvmField val seatsText: TextState,
    @JvmField val descriptionText: TextState,
    @JvmField val durationText: TextState,
    @JvmField val actionButton: OverlayListBase,
) : BoundView
