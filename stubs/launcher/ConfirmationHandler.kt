// Stand-in for stripe-android's confirmation handler, under the name the app's code uses.
package launcher

/** Confirms a payment the customer has chosen; the confirmation starter is given it. */
interface ConfirmationHandler
