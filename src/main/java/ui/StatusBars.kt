package ui

import android.app.Activity
import appearance.WindowAppearance

/** Sets how a screen's status bar looks. */
object StatusBars {
    /** Light bars carry dark icons; see [WindowAppearance.setupWindowAppearance]. */
    @JvmStatic
    fun apply(activity: Activity, lightBars: Boolean) {
        WindowAppearance.setupWindowAppearance(activity, lightBars)
    }
}
