// Stand-in for stripe-android's payment-sheet initialization mode (setup intent), under the name the app's code uses.
package flow

/** A checkout that sets up the setup intent with this client secret. */
class SetupMode(@JvmField val clientSecret: String)
