package app.emergency

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/**
 * Base of the app's screens. The activity result contracts every screen supports are registered
 * once, by the application, in activityResultContracts.
 */
open class BaseActivity : Activity() {
    companion object {
        @JvmField
        val activityResultContracts: MutableSet<Any> = LinkedHashSet()

        /** Whether the app holds the permission (a granted runtime permission or an install one). */
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
