package viewutils

import android.view.View

/** Shows the view, or removes it from the layout (GONE). */
fun setViewVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
