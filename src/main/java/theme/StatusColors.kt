package theme

import android.content.Context
import avas.ride.taxi.maldives.passenger.R

/**
 * The colours that tell a status: positive, negative, and the neutral greys by shade number
 * (the technical_N colours).
 */
class StatusColors private constructor(private val context: Context) {

    /** The neutral greys. */
    val neutral = Shades()

    fun positive(): Int = context.getColor(R.color.accent_positive)

    fun negative(): Int = context.getColor(R.color.accent_negative)

    inner class Shades {
        /** The grey of the shade (1, 3, 4 or 6); another number gives the darkest. */
        fun shade(number: Int): Int = context.getColor(
            when (number) {
                1 -> R.color.technical_1
                3 -> R.color.technical_3
                4 -> R.color.technical_4
                else -> R.color.technical_6
            }
        )
    }

    companion object {
        @JvmStatic
        fun from(context: Context): StatusColors = StatusColors(context)
    }
}
