package layouts

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Toolbar
import binder.BaseBinderProxy

/**
 * Sets a screen's layout in the ways the screens need (fitted below the system bars, drawn under
 * them, with a bar or a drawer), its toolbar and elevation. Its instances are the fixed kinds
 * (card brands and the like) that subclasses declare as single objects; delegate is the map's
 * camera update factory once the map has set it up.
 */
open class ActivityLayouts(@JvmField val kind: Int) {

    companion object {

        /** The camera update factory of the map, null until the map has initialized it. */
        @JvmField
        var delegate: BaseBinderProxy? = null

        private const val ELEVATION_DP = 4f

        /** The layout, kept clear of the status and navigation bars. */
        @JvmStatic
        fun setLayout(activity: Activity, layoutId: Int) {
            activity.setContentView(layoutId)
            contentRoot(activity)?.fitsSystemWindows = true
        }

        /** As setLayout, but only while the activity is neither finishing nor destroyed. */
        @JvmStatic
        fun setLayoutGuarded(activity: Activity, layoutId: Int) {
            if (activity.isFinishing || activity.isDestroyed) return
            setLayout(activity, layoutId)
        }

        /** The layout as it is, drawn under the system bars. */
        @JvmStatic
        fun setLayoutPlain(activity: Activity, layoutId: Int) {
            activity.setContentView(layoutId)
        }

        /** The layout below a light status bar of the screen's own background colour. */
        @JvmStatic
        fun setLayoutWithBar(activity: Activity, layoutId: Int) {
            setLayout(activity, layoutId)
            val window = activity.window
            window.statusBarColor = Color.WHITE
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        /** The layout of a screen with a side drawer: it draws under a transparent status bar itself. */
        @JvmStatic
        fun setLayoutWithDrawer(activity: Activity, layoutId: Int) {
            activity.setContentView(layoutId)
            activity.window.statusBarColor = Color.TRANSPARENT
            contentRoot(activity)?.let {
                it.fitsSystemWindows = false
                it.requestApplyInsets()
            }
        }

        /** setLayout, then the layout's toolbar (id toolbar) as the action bar. */
        @JvmStatic
        fun setLayoutWithToolbar(activity: Activity, layoutId: Int) {
            setLayout(activity, layoutId)
            setToolbar(activity, avas.ride.taxi.maldives.passenger.R.id.toolbar)
        }

        /** Makes the view with toolbarId the activity's action bar, if it is a toolbar. */
        @JvmStatic
        fun setToolbar(activity: Activity, toolbarId: Int) {
            val toolbar = activity.findViewById<View>(toolbarId)
            if (toolbar is Toolbar) {
                activity.setActionBar(toolbar)
            }
        }

        /** Lifts the view with viewId above the content below it (4dp). */
        @JvmStatic
        fun setElevation(activity: Activity, viewId: Int) {
            val view = activity.findViewById<View>(viewId) ?: return
            view.elevation = ELEVATION_DP * activity.resources.displayMetrics.density
        }

        /** Hides the soft keyboard over the screen (before it pauses); the layout stays. */
        @JvmStatic
        fun clearLayout(activity: Activity) {
            keyboard.Keyboard.hide(activity)
        }

        private fun contentRoot(activity: Activity): View? =
            activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
    }
}
