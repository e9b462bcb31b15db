package tripmodels

import app.delivery.DeliveryRecord as Coupon
import app.ride.ui.SetupIntent as TripOperation

/**
 * One operation the trip screen offers (use or change a coupon, share the order...) with the
 * coupon it concerns, if any.
 */
data class OperationItem(
    @JvmField val operation: TripOperation,
    @JvmField val coupon: Coupon?,
)
