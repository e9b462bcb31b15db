package drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import avas.ride.taxi.maldives.passenger.R

/** Backgrounds of the screens' outlined action buttons (share, call). */
object ButtonBackgrounds {

    /**
     * A rounded outlined button: white, tinted while pressed, grey when disabled. color, when
     * given, is the outline's colour; null keeps the brand colour.
     */
    fun create(context: Context, color: Int?): StateListDrawable {
        val radius = context.resources.getDimension(R.dimen.button_corner_radius)
        val stroke = (context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val outline = color ?: context.getColor(R.color.menu_text_color_blue)
        fun shape(fill: Int, line: Int) = GradientDrawable().apply {
            cornerRadius = radius
            setColor(fill)
            setStroke(stroke, line)
        }
        return StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), shape(0xFFFFFFFF.toInt(), context.getColor(R.color.technical_6)))
            addState(intArrayOf(android.R.attr.state_pressed), shape(context.getColor(R.color.app_blue_50), outline))
            addState(intArrayOf(), shape(0xFFFFFFFF.toInt(), outline))
        }
    }
}
