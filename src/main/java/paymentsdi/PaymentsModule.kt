// Written from its callers: app.order.events.TripPresenter
package paymentsdi

/** Payments dependencies; sync is the payments sync source. */
class PaymentsModule(@JvmField val sync: Any?)
