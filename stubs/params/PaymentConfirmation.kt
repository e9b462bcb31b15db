// Stand-in for stripe-android's ConfirmPaymentIntentParams, under the name the app's code uses.
package params

/**
 * What a payment intent is confirmed with: a new payment method, or a source (of a [SourceInput.type]
 * such as "card" or "ideal"); either may be absent.
 */
class PaymentConfirmation(
    @JvmField val paymentMethodParams: PaymentMethodInput?,
    @JvmField val sourceParams: SourceInput?,
) {
    /** The source a payment is confirmed with, by its type. */
    class SourceInput(@JvmField val type: String?)
}
