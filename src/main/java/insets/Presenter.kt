package insets

import android.view.View

/** Receives a view's window insets and returns the insets left for its children. */
interface Presenter {
    fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
}
