// Stand-in for stripe-android's ConfirmSetupIntentParams, under the name the app's code uses.
package params

/** What a setup intent is confirmed with: the payment method to create, if any. */
class SetupConfirmation(@JvmField val paymentMethodParams: PaymentMethodInput?)
