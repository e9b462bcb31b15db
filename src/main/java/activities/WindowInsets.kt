@file:JvmName("WindowInsetsKt")

package activities

import android.app.Activity

/**
 * Calls [block] with the top system inset (the status bar's height) each time the window's
 * insets are applied; the insets then go on to the views as usual.
 */
fun Activity.doOnApplyWindowInsets(block: (Int) -> Unit) {
    val decor = window.decorView
    decor.setOnApplyWindowInsetsListener { view, insets ->
        block(insets.systemWindowInsetTop)
        view.onApplyWindowInsets(insets)
    }
    decor.requestApplyInsets()
}
