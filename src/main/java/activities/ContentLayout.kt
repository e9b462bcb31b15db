@file:JvmName("ContentLayoutKt")

package activities

import android.app.Activity
import layouts.ActivityLayouts

/**
 * Sets the layout of the main (map) screen: it has the side drawer and draws under a transparent
 * status bar, keeping its own views clear of the insets.
 */
fun Activity.setMainContentLayout(layoutId: Int) {
    ActivityLayouts.setLayoutWithDrawer(this, layoutId)
}
