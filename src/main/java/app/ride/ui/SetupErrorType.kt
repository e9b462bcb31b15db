package app.ride.ui

import app.api2.CancellationReason

/**
 * Why an order was cancelled or could not go on, as the cancellation dialog shows it: the kind
 * (its ordinal picks the dialog's title and text), the cancellation reason with the reason text
 * the rider gave, and the amount owed where the kind is a debt (null when there is none).
 */
class SetupErrorType(
    @JvmField val kind: Enum<*>,
    @JvmField val contactType: CancellationReason?,
    @JvmField val contactValue: String,
    @JvmField val amount: Any?,
)
