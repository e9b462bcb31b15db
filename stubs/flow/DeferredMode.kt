// Stand-in for stripe-android's payment-sheet initialization mode (deferred intent), under the name the app's code uses.
package flow

/** A checkout whose intent is made only after the customer has chosen, from this configuration. */
class DeferredMode(@JvmField val intentConfiguration: Any?)
