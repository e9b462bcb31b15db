/*
 * Draws an animated grid of filled circles over a solid background colour. applyAnimator makes
 * progress run from 0 through 1 to 2 every two seconds. draw turns that progress into one radius
 * per column, then paints every row with those radii, shifting each row further left than the one
 * above. Spacing, offset and radius come from dimension resources read through LazyDelegate
 * getValue calls.
 */
package app.ui.drawable

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.LinearInterpolator
import delegates.Lazies
import core.LazyDelegate
import kotlin.math.ceil
import ui.colors.ThemeResources
import avas.ride.taxi.maldives.passenger.R

class CircleLoaderDrawStrategy : BackgroundDrawStrategy {
    val context: Context
    val circleSpacingLazy: LazyDelegate
    val rowSpacingLazy: LazyDelegate
    val xOffsetLazy: LazyDelegate
    val radiusLazy: LazyDelegate
    val paint: Paint
    val fillColor: Int

    constructor(context: Context) {
        this.context = context
        circleSpacingLazy = Lazies.create { this.context.resources.getDimension(R.dimen.loader_circle_spacing) }
        rowSpacingLazy = Lazies.create { this.context.resources.getDimension(R.dimen.loader_row_spacing) }
        xOffsetLazy = Lazies.create { this.context.resources.getDimension(R.dimen.loader_x_offset) }
        radiusLazy = Lazies.create { this.context.resources.getDimension(R.dimen.loader_circle_radius) }
        paint = Paint()
        paint.setStyle(Paint.Style.FILL)
        val themeRes = ThemeResources.from(context)
        // Secondary palette entry 2 is painted under the circles on every draw, while the circle
        // paint is derived from entry 1.
        fillColor = themeRes.secondaryPalette().getValueAt(2)
        paint.setColor(Q.b_2.d(themeRes.secondaryPalette().getValueAt(1), 138))
    }

    override fun applyAnimator(valueAnimator: ValueAnimator) {
        valueAnimator.setDuration(2000L)
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE)
        valueAnimator.setRepeatMode(ValueAnimator.RESTART)
        valueAnimator.setInterpolator(LinearInterpolator())
        // Three evenly spaced values with a linear interpolator give one second from 0 to 1, when
        // circles grow, and one second from 1 to 2, when they shrink.
        valueAnimator.setFloatValues(0.0f, 1.0f, 2.0f)
    }

    override fun draw(canvas: Canvas, progress: Float) {
        canvas.drawColor(fillColor)

        val circleWidth = circleSpacingLazy.getValue() as Float
        val visibleCircles = ceil(canvas.getWidth().toFloat() / circleWidth).toInt() + 1
        val rowSpacing = rowSpacingLazy.getValue() as Float
        val rowCount = ceil(canvas.getHeight().toFloat() / rowSpacing).toInt() + 1

        // One extra column is added per row because every row is shifted further left by the x
        // offset.
        val totalX = visibleCircles + rowCount
        val needsAdjust = progress <= 1.0f
        // Progress above 1 is folded back into 0..1, and needsAdjust records which half is running
        // so the second half can invert the result below.
        val adjustedProgress = if (!needsAdjust) progress - 1 else progress

        val scaledProgress = adjustedProgress * 2.0f
        val halfProgress = scaledProgress - 1.0f

        // Radius per diagonal: a front sweeping across the grid, eased through EASE_TABLE.
        val radii = FloatArray(totalX)
        // pad is at least 1, because both counts are the ceil of a non-negative size plus 1, so
        // the division below never divides by zero.
        val pad = (totalX - 1).toFloat()
        for (i in 0 until totalX) {
            // Example: progress 0.5 gives scaledProgress 1 and halfProgress 0, so columns at
            // rawVal 0, 0.5 and 1 get shown 1, 0.5 and 0.
            val rawVal = i / pad
            val shown = when {
                rawVal < halfProgress -> 1.0f
                rawVal > scaledProgress -> 0.0f
                else -> {
                    val slice = 1.0f
                    1.0f - (rawVal - halfProgress) / slice
                }
            }
            // In the second half the same front is inverted, so circles that filled first empty
            // first. At progress 1.5, rawVal 0.5 still gives 0.5 and rawVal 0 gives 0.
            val finalAlpha = if (!needsAdjust) 1.0f - shown else shown
            // shown stays within 0..1 in every branch, so index stays within 0..60, the 61 entries
            // of EASE_TABLE; for example, 0.5 gives index 30.
            val index = (finalAlpha * 60).toInt()

            radii[i] = (radiusLazy.getValue() as Float) * EASE_TABLE[index]
        }

        var rowIdx = 0
        while (rowIdx < rowCount) {
            val y = rowIdx * (rowSpacingLazy.getValue() as Float)
            val yCircleOffset = rowIdx * (-(xOffsetLazy.getValue() as Float))

            // Restoring in finally undoes this row's translation even if drawing throws, so the
            // next row starts from the untranslated canvas.
            val innerSave = canvas.save()
            canvas.translate(yCircleOffset, y)
            try {
                for (j in 0 until totalX) {
                    val cx = j.toFloat() * (circleSpacingLazy.getValue() as Float)
                    val cy = 0.0f
                    val cr = radii[j]
                    canvas.drawCircle(cx, cy, cr, paint)
                }
            } finally {
                canvas.restoreToCount(innerSave)
            }
            rowIdx++
        }
    }

    companion object {
        val EASE_TABLE = floatArrayOf(
            0.0f,
            0.06600586f,
            0.13049285f,
            0.19317192f,
            0.25376928f,
            0.31203365f,
            0.3677431f,
            0.42071077f,
            0.47078913f,
            0.5145419f,
            0.5563757f,
            0.5948655f,
            0.63016486f,
            0.66246545f,
            0.6919793f,
            0.7189246f,
            0.74351615f,
            0.7659586f,
            0.7864434f,
            0.8051473f,
            0.82223177f,
            0.8378446f,
            0.8512564f,
            0.86428297f,
            0.87622416f,
            0.8871792f,
            0.89723665f,
            0.90647584f,
            0.91496813f,
            0.9227771f,
            0.9299603f,
            0.93656915f,
            0.94265026f,
            0.9482452f,
            0.95339215f,
            0.9581253f,
            0.96247596f,
            0.96647197f,
            0.97033846f,
            0.97366244f,
            0.976708f,
            0.9794946f,
            0.9820396f,
            0.98435926f,
            0.98646784f,
            0.9883793f,
            0.9901056f,
            0.99165857f,
            0.9930484f,
            0.9942852f,
            0.99537784f,
            0.99633497f,
            0.99716437f,
            0.9978736f,
            0.9984695f,
            0.99895847f,
            0.99934655f,
            0.99963975f,
            0.99984807f,
            0.99996215f,
            1.0f
        )
    }
}
