package graphics

import android.graphics.drawable.GradientDrawable

/**
 * Builds a shape drawable step by step: fill colour, corner radii and stroke go straight onto
 * [drawable], which the caller takes when done.
 */
class GradientBuilder @JvmOverloads constructor(
    shape: Int = GradientDrawable.RECTANGLE,
    @JvmField val kind: Int = 1,
) {
    @JvmField
    val drawable = GradientDrawable().apply { setShape(shape) }

    fun setColor(color: Int) {
        drawable.setColor(color)
    }

    /** Eight values, an x and a y radius for each corner from the top left, clockwise. */
    fun setCornerRadii(radii: FloatArray) {
        drawable.cornerRadii = radii
    }

    fun setStroke(width: Int, color: Int) {
        drawable.setStroke(width, color)
    }
}
