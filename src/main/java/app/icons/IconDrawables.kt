// Route pin icons: a filled round pin of the pin's colour (origin/pickup green, destination/drop-off red) with a white rim, sized by a dimension.
package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import avas.ride.taxi.maldives.passenger.R
import drawables.IconColor

object IconDrawables {
    @JvmStatic
    fun create(color: IconColor, context: Context, sizeRes: Int): Drawable {
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val fill = context.getColor(
            when (color) {
                IconColor.PRIMARY -> R.color.accent_positive
                IconColor.SECONDARY -> R.color.accent_negative
            }
        )
        // The rim is a quarter of the radius, at least one pixel.
        val rim = (size / 8).coerceAtLeast(1)
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(fill)
            setStroke(rim, context.getColor(R.color.white))
            setSize(size, size)
        }
    }
}
