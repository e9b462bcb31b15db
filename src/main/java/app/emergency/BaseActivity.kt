package app.emergency

import android.app.Activity

/**
 * Base of the app's screens. The activity result contracts every screen supports are registered
 * once, by the application, in activityResultContracts.
 */
open class BaseActivity : Activity() {
    companion object {
        @JvmField
        val activityResultContracts: MutableSet<Any> = LinkedHashSet()
    }
}
