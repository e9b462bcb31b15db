package app.ride.ui

/**
 * The tip of the current trip as the trip screen shows it: whether tipping is offered, the tip
 * amount (0 or less is no tip), whether that tip is confirmed, and the tip amounts to pick from.
 */
data class SetupError(
    @JvmField val enabled: Boolean,
    @JvmField val amount: Double,
    @JvmField val confirmed: Boolean,
    @JvmField val options: List<Double>,
)
