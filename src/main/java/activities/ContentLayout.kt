@file:JvmName("ContentLayoutKt")

package activities

import android.app.Activity

/**
 * Sets the activity's main content from a layout resource.
 */
fun Activity.setMainContentLayout(layoutId: Int) {
    setContentView(layoutId)
}
