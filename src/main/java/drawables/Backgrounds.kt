package drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import avas.ride.taxi.maldives.passenger.R

/** Backgrounds built in code for menu entries and buttons. */
object Backgrounds {

    /** A light pill with fully rounded ends (menu entries such as the wallet and bonus). */
    @JvmStatic
    fun createRoundedCornerBackground(context: Context): GradientDrawable = GradientDrawable().apply {
        cornerRadius = context.resources.getDimension(R.dimen.tool_bar_corner_radius)
        setColor(context.getColor(R.color.app_blue_50))
    }

    /** A button: the brand colour with rounded corners, lighter while pressed, grey when disabled. */
    @JvmStatic
    fun button(context: Context): StateListDrawable {
        val radius = context.resources.getDimension(R.dimen.button_corner_radius)
        fun shape(color: Int) = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
        return StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), shape(context.getColor(R.color.technical_6)))
            addState(intArrayOf(android.R.attr.state_pressed), shape(context.getColor(R.color.app_blue_50)))
            addState(intArrayOf(), shape(context.getColor(R.color.menu_text_color_blue)))
        }
    }
}
