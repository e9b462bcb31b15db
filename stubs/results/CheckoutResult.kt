// Stand-in for stripe-android's payment-sheet result, under the name the app's code uses.
package results

import params.IntentInfo

/** How a payment ended: its intent, the failure if it failed, and the method it was made with (null when unknown). */
class CheckoutResult(
    @JvmField val intent: IntentInfo,
    @JvmField val failure: Throwable?,
    @JvmField val selection: SelectedMethod?,
)
