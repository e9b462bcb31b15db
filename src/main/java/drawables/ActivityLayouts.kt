package drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import avas.ride.taxi.maldives.passenger.R

/** Drawables built in code: the pressed-state background of a card. */
object ActivityLayouts {

    /** A card background with rounded corners, darker while pressed; callers set its fade durations. */
    @JvmStatic
    fun createSelectorDrawable(context: Context): StateListDrawable {
        val radius = context.resources.getDimension(R.dimen.card_corner_radius)
        fun card(color: Int) = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), card(context.getColor(R.color.technical_6)))
            addState(intArrayOf(android.R.attr.state_selected), card(context.getColor(R.color.app_blue_50)))
            addState(intArrayOf(), card(context.getColor(R.color.white)))
        }
    }
}
