// Stand-in for stripe-android's payment result processor, under the name the app's code uses.
package processing

import app.logging.Logger2

/** Turns what the payment screens return into payment results; failures are written to [logger]. */
class PaymentResultProcessor(@JvmField val logger: Logger2)
