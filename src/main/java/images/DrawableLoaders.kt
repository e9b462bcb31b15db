// Builds the round route-pin icon (pickup or drop-off) in the theme's colours, sized by a dimension.
package images

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import drawables.IconColor
import theme.ThemeProvider

/**
 * A filled circle whose diameter is the dimension [sizeRes]: the primary colour for the pickup
 * ([IconColor.PRIMARY]) and the accent colour for the drop-off and stops ([IconColor.SECONDARY]).
 */
fun loadDrawable(color: IconColor, context: Context, sizeRes: Int): Drawable {
    val theme = ThemeProvider.get(context)
    val size = context.resources.getDimensionPixelSize(sizeRes)
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(
            when (color) {
                IconColor.PRIMARY -> theme.primaryPalette.color(0)
                IconColor.SECONDARY -> theme.accent()
            }
        )
        setSize(size, size)
    }
}
