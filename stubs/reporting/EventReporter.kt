// Stand-in for stripe-android's payment event reporter, under the name the app's code uses.
package reporting

/** Where the payment screens' events are reported; the host starter is given it. */
interface EventReporter
