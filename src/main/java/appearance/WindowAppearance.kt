package appearance

import android.app.Activity
import android.view.WindowInsetsController

/**
 * Sets the system bars' appearance of a screen: light bars carry dark icons.
 */
object WindowAppearance {
    @JvmStatic
    fun setupWindowAppearance(activity: Activity, lightBars: Boolean) {
        val controller = activity.window.decorView.windowInsetsController ?: return
        val mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        controller.setSystemBarsAppearance(if (lightBars) mask else 0, mask)
    }
}
