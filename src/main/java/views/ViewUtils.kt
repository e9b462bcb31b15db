package views

import android.app.Activity

/**
 * View helpers of the screens.
 */
object ViewUtils {
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }
}
