// Stand-in for stripe-android's payment-sheet initialization mode (payment intent), under the name the app's code uses.
package flow

/** A checkout that pays the payment intent with this client secret. */
class PaymentMode(@JvmField val clientSecret: String)
