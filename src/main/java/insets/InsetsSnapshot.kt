package insets

import android.view.WindowInsets

/**
 * The window insets a view is given, as the inset presenters read them: impl answers the insets of
 * a type mask (system bars, cutout, keyboard).
 */
class InsetsSnapshot(@JvmField val impl: WindowInsets) {

    /** The bottom inset of the system bars. */
    fun bottomInset(): Int = impl.getInsets(WindowInsets.Type.systemBars()).bottom
}
