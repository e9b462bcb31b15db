// Stand-in for stripe-android's payment selection, under the name the app's code uses.
package results

import app.payment6.ConfirmableIntent

/** The payment method a payment was made with, with what was shown for it. */
class SelectedMethod(
    @JvmField val paymentMethod: ConfirmableIntent.Method,
    @JvmField val summary: Any?,
    @JvmField val option: Any?,
    @JvmField val details: Any?,
)
