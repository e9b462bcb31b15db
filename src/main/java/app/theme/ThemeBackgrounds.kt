package app.theme


import theme.Backgrounds
import android.content.Context
import android.graphics.drawable.GradientDrawable
import ui.colors.ThemeResources

/**
 * Backgrounds drawn from the theme's colours rather than from drawable resources.
 */
object ThemeBackgrounds {

    /**
     * A new top-to-bottom gradient from the lightest neutral shade to the next one, for a list
     * row; each call gives a drawable of its own, so rows can change theirs independently.
     */
    @JvmStatic
    fun getGradientDrawable(context: Context): GradientDrawable {
        val neutral = ThemeResources.from(context).neutral
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(neutral.shade(0), neutral.shade(1))
        )
    }
}
