package theme

import android.content.Context
import ui.colors.ThemeResources

/**
 * The colours a trip status is drawn in: shades of the neutral palette for a plain status, and
 * the theme's positive and negative accents for good and bad news.
 */
class StatusColors private constructor(theme: ThemeResources) {

    /** The neutral palette, 0 lightest to 9 darkest. */
    val neutral: ThemeResources.Palette = theme.neutral

    private val positiveColor = theme.positiveAccent()
    private val negativeColor = theme.negativeAccent()

    fun positive(): Int = positiveColor

    fun negative(): Int = negativeColor

    companion object {
        @JvmStatic
        fun from(context: Context): StatusColors = StatusColors(ThemeResources.from(context))
    }
}
