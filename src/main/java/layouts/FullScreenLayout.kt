package layouts

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Sets the layout as the activity's content and lets it draw behind the status and navigation
 * bars, which become transparent; the layout itself keeps its content clear of them.
 */
@Suppress("DEPRECATION")
fun Activity.setFullScreenLayout(layoutId: Int) {
    setContentView(layoutId)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}
