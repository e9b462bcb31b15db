package app.ride

/**
 * A ride being put together before it is ordered: the fare shown for it, the payment options it
 * offers (a lone cash option makes the fare 0), and whether the passenger confirmed it.
 */
class RideDraft(
    @JvmField var paymentOptions: List<*>? = null,
) {
    @JvmField
    var fareAmount: Double = 0.0

    @JvmField
    var confirmed: Boolean = false
}
