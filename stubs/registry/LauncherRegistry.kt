// Stand-in for stripe-android's payment-launcher registry, under the name the app's code uses.
package registry

import app.activityresult.ResultLauncher

/** Holds the activity-result launcher an activity registered for authentication; null until one is. */
class LauncherRegistry {
    @JvmField
    var launcher: ResultLauncher? = null
}
