package app.viewcompat

import android.view.View

/** Applies the window insets a view is given, and returns the insets left for its children. */
fun interface InsetsListener {
    fun applyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat
}
