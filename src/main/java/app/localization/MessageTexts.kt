package app.localization

import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.X3_2

/**
 * The texts of MessageSource that the language sets give as properties, each with its English text; MessageSource
 * extends it, so a Kotlin set overrides them with `override val` and a Java set with the getter.
 */
interface MessageTexts {
    val tollsNotIncludedNote: String
        get() = "Tolls not included"

    val noDriversAvailableMessage: String
        get() = "No drivers available"

    val paymentCompletedMessage: String
        get() = "Payment completed"

    val rideLabel: String
        get() = "Ride"

    val promoCodeExpiredMessage: String
        get() = "The current promo code has expired or exceeded its usage limit.\nPlease try another code."

    val noDriversNearbyMessage: String
        get() = "Looks like there are no available drivers nearby right now. Please try again later."

    val pickUpLocationLabel: String
        get() = "Pick-up location"

    val deselectAllLabel: String
        get() = "Deselect all"

    val driverAlmostHereLabel: String
        get() = "Driver is almost here"

    val maxFareLabel: String
        get() = "Maximum fare"

    val cancelledByDriverMessage: String
        get() = "Cancelled by the driver"

    val goingToLabel: String
        get() = "Going to"
    /** The flag a text set reads when it serves as a flag reader; without a variant of its own, the default holder pair. */

    val flagValue: Any
        get() {
            V3_2.b.get()
            return X3_2.b.a() as Boolean
        }
}
