package ui

import android.app.Activity

/**
 * Calls onHeight with the status bar height in pixels once the window's insets are known, and
 * again whenever they change.
 */
@Suppress("DEPRECATION")
fun onStatusBarHeight(activity: Activity, onHeight: (Int) -> Unit) {
    val decor = activity.window.decorView
    decor.setOnApplyWindowInsetsListener { view, insets ->
        onHeight(insets.systemWindowInsetTop)
        view.onApplyWindowInsets(insets)
    }
    decor.requestApplyInsets()
}
