// Stand-in for stripe-android's payment-sheet outcome, under the name the app's code uses.
package flow

/**
 * What the payment screen ended with: the chosen payment method as JSON, and what was shown for it
 * ([summary], [option], [details]).
 */
class CheckoutOutcome(
    @JvmField val paymentMethodJson: String?,
    @JvmField val summary: Any?,
    @JvmField val option: Any?,
    @JvmField val details: Any?,
)
