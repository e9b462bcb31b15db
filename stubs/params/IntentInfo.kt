// Stand-in for stripe-android's StripeIntent as the payment result code names it.
package params

/** The payment or setup intent a payment ended with. */
typealias IntentInfo = app.payment6.ConfirmableIntent
