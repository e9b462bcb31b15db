/*
 * Computes a bottom inset in pixels from four layout flags plus the system navigation bar height.
 */
package app.customer.list

import android.content.res.Resources

class NavigationBarInsets {
    var isFullscreen = false

    var isCompact = false

    var isTablet = false

    var isLandscape = false

    fun getNavigationBarInset(resources: Resources): Int {
        // Fullscreen or compact wins over tablet, and landscape counts only when neither applies.
        // For example, at density 2.0 with only the tablet flag set, 141 × 2 = 282 px, plus the
        // navigation_bar_height dimen, or plus 0 when the system has no such resource.
        val baseInset = if (isFullscreen || isCompact) 137 else if (isTablet) 141 else if (isLandscape) 115 else 137
        val navBarHeightResId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return ((resources.displayMetrics.density * baseInset).toInt() + if (navBarHeightResId > 0) resources.getDimensionPixelSize(navBarHeightResId) else 0)
    }
}
