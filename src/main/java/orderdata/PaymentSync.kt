// Written from its callers: app.order.events.TripPresenter
package orderdata

/** Keeps the order's payments in sync; runs on scheduler. */
class PaymentSync(@JvmField val payments: paymentsdi.PaymentsModule, @JvmField val scheduler: Any?)
