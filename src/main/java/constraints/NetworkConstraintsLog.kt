// The log tag of the network request constraint controller.
package constraints

object NetworkConstraintsLog {
    const val TAG = "NetworkRequestConstraintController"
}
