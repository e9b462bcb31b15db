// Stand-in for stripe-android's GooglePayPaymentMethodLauncher.Config, under the name the app's code uses.
package googlepay

/** How Google Pay is offered: the merchant's country (ISO code) decides the environment's region. */
class GooglePayConfig(@JvmField val countryCode: String)
