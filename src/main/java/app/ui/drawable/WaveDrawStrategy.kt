/*
 * Draws two animated backgrounds chosen by style. Style 0 fills a colour and repeats a stroked
 * wavy line in rows, sliding it right by one wave period each second. Style 1 fills a colour, lays
 * a row of filled chevrons, and sweeps a gradient band and a solid cover across the width every
 * two seconds. The path, and for style 1 the gradient shader, are rebuilt only when the canvas
 * size they depend on changes. The constructor's style choice decides what gradientPaint and
 * backgroundPaint hold, and draw casts them back.
 */
package app.ui.drawable

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.view.animation.LinearInterpolator
import delegates.Lazies
import core.LazyDelegate
import kotlin.math.ceil
import ui.colors.ThemeResources
import avas.ride.taxi.maldives.passenger.R

class WaveDrawStrategy : BackgroundDrawStrategy {
    val style: Int
    val context: Context
    val colorLazy: LazyDelegate
    val waveWidthLazy: LazyDelegate
    val waveOffsetLazy: LazyDelegate
    var wavePath: Path? = null
    val paint: Paint
    /**
     * Style 0 stores the last canvas width here and style 1 the last height. Both start at 0, so
     * the first draw of a non-empty canvas builds the path.
     */
    var lastSize: Int = 0
    private var lastWidth: Int = 0
    /**
     * Style 1 keeps Paint objects in gradientPaint and backgroundPaint. Style 0 keeps a
     * LazyDelegate stroke width and a LazyDelegate row spacing in them.
     */
    val gradientPaint: Any
    val backgroundPaint: Any

    constructor(context: Context, style: Int) {
        this.style = style
        this.context = context

        if (style == 1) {
            colorLazy = Lazies.create { ThemeResources.from(this.context).primaryPalette().getValueAt(2) }
            waveWidthLazy = Lazies.create { this.context.resources.getDimension(R.dimen.wave_width) }
            waveOffsetLazy = Lazies.create { this.context.resources.getDimension(R.dimen.wave_offset) }
            paint = Paint()
            gradientPaint = Paint()
            backgroundPaint = Paint()
            paint.setStyle(Paint.Style.FILL)
            paint.setColor(Q.b_2.d(ThemeResources.from(context).primaryPalette().getValueAt(1), 138))
            gradientPaint.setStyle(Paint.Style.FILL)
            backgroundPaint.setStyle(Paint.Style.FILL)
            // The colour is read here, so the cover rect paints the same colour that style 1 fills
            // behind the chevrons.
            backgroundPaint.setColor(colorLazy.getValue() as Int)
        } else {
            colorLazy = Lazies.create { this.context.getColor(R.color.wave_color) }
            // Style 0 sizes come from the system display density: amplitude 4, period 4.5, stroke
            // 6 and row spacing 7.2 density units.
            waveWidthLazy = Lazies.create { Resources.getSystem().getDisplayMetrics().density * 4.0f }
            waveOffsetLazy = Lazies.create { Resources.getSystem().getDisplayMetrics().density * 4.5f }
            val strokeWidthLazy = Lazies.create { Resources.getSystem().getDisplayMetrics().density * 6.0f }
            gradientPaint = strokeWidthLazy
            backgroundPaint = Lazies.create { (strokeWidthLazy.getValue() as Float) * 1.2f }
            paint = Paint()
            paint.setColor(Q.b_2.d(context.getColor(R.color.wave_color), 41))
            paint.setStrokeWidth(strokeWidthLazy.getValue() as Float)
            paint.setStyle(Paint.Style.STROKE)
        }
    }

    /**
     * Style 0 runs 0 to 1 once a second. Style 1 runs 0 to 1 and then 1 to 2, one second each,
     * which draw handles as two sweep phases.
     */
    override fun applyAnimator(valueAnimator: ValueAnimator) {
        when (this.style) {
            0 -> {
                valueAnimator.setDuration(1000L)
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE)
                valueAnimator.setRepeatMode(ValueAnimator.RESTART)
                valueAnimator.setInterpolator(LinearInterpolator())
                valueAnimator.setFloatValues(0.0f, 1.0f)
            }
            else -> {
                valueAnimator.setDuration(2000L)
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE)
                valueAnimator.setRepeatMode(ValueAnimator.RESTART)
                valueAnimator.setInterpolator(LinearInterpolator())
                valueAnimator.setFloatValues(0.0f, 1.0f, 2.0f)
            }
        }
    }

    fun getWaveWidth(): Float {
        return waveWidthLazy.getValue() as Float
    }

    fun getWaveOffset(): Float {
        return waveOffsetLazy.getValue() as Float
    }

    override fun draw(canvas: Canvas, time: Float) {
        when (this.style) {
            0 -> {
                val rowSpacingLazy = backgroundPaint as LazyDelegate
                val width = canvas.getWidth()
                if (width != lastSize) {
                    lastSize = canvas.getWidth()
                    val waveOffset = getWaveOffset()
                    // One extra period covers the left shift applied below. For example, density 2
                    // gives a 9 px period, and a 1080 px width gives 121 periods of 36 points
                    // each.
                    val waveCount = ceil((canvas.getWidth().toFloat() / waveOffset)).toInt() + 1
                    val path = Path()
                    path.moveTo(0.0f, 0.0f)
                    for (waveIndex in 0 until waveCount) {
                        val baseX = waveIndex * getWaveOffset()
                        for (step in 0 until 36) {
                            val sineVal = SINE_TABLE[step]
                            // Each period is split into the 36 SINE_TABLE steps, with y scaled by
                            // the wave width value.
                            val relX = getWaveOffset() * (step / 36.0f)
                            path.lineTo(baseX + relX, (waveWidthLazy.getValue() as Float) * sineVal)
                        }
                    }
                    wavePath = path
                }
                canvas.drawColor(colorLazy.getValue() as Int)
                // Rows are spaced by the style-0 row spacing. Row 0 sits on the top edge, so half
                // its wave lies above the canvas.
                val rowCount = ceil((canvas.getHeight().toFloat() / (rowSpacingLazy.getValue() as Float))).toInt()
                // xBase goes from minus one period at time 0 to 0 at time 1. Because the path
                // repeats every period, the restart shows no jump.
                val xBase = getWaveOffset() * time - getWaveOffset()
                // A zero-width canvas on the first draw leaves no path, so only the background
                // colour is drawn.
                val wavePathVal = wavePath ?: return
                for (row in 0 until rowCount) {
                    val y = (rowSpacingLazy.getValue() as Float) * row
                    val saveCount = canvas.save()
                    canvas.translate(xBase, y)
                    try {
                        canvas.drawPath(wavePathVal, paint)
                    } finally {
                        canvas.restoreToCount(saveCount)
                    }
                }
            }
            else -> {
                val backgroundPaint = backgroundPaint as Paint
                val gradientPaint = gradientPaint as Paint
                val height = canvas.getHeight()
                // Style 1 caches by height and width, because the chevron's y coordinates scale
                // with height while x scales by the wave width, and the gradient spans the width.
                if (height != lastSize || canvas.getWidth() != lastWidth) {
                    lastSize = canvas.getHeight()
                    lastWidth = canvas.getWidth()
                    val h = canvas.getHeight()
                    val path = Path()
                    // With wave width 20 and height 100 the six points are (0,0), (10,0), (20,50),
                    // (10,100), (0,100) and (10,50), a chevron filled by the fill paint.
                    val point0X = WAVE_POINTS[0] * getWaveWidth()
                    val point0Y = WAVE_POINTS[1] * h.toFloat()
                    path.moveTo(point0X, point0Y)
                    for (i in 1 until 6) {
                        val px = WAVE_POINTS[i * 2] * getWaveWidth()
                        val py = WAVE_POINTS[i * 2 + 1] * h.toFloat()
                        path.lineTo(px, py)
                    }
                    wavePath = path
                    val w = canvas.getWidth().toFloat()
                    val colorVal = colorLazy.getValue() as Int
                    // The shader spans the full width, from the colour passed through Q.b_2.d with
                    // 0 at the left edge to the plain colour at the right edge, and MIRROR
                    // reflects it outside 0..w.
                    val shader = LinearGradient(0.0f, 0.0f, w, 0.0f,
                        Q.b_2.d(colorVal, 0), colorLazy.getValue() as Int, Shader.TileMode.MIRROR)
                    gradientPaint.setShader(shader)
                }
                canvas.drawColor(colorLazy.getValue() as Int)
                val wavePathVal = wavePath ?: return
                val waveOffset = getWaveWidth()
                val waveCount = kotlin.math.ceil(canvas.getWidth().toFloat() / waveOffset).toInt()
                // Chevrons are placed one wave width apart and pushed down by the wave offset
                // dimension.
                for (waveIndex in 0 until waveCount) {
                    val dx = waveIndex * getWaveWidth()
                    val dy = waveOffsetLazy.getValue() as Float
                    val saveCount1 = canvas.save()
                    canvas.translate(dx, dy)
                    try {
                        canvas.drawPath(wavePathVal, this.paint)
                    } finally {
                        canvas.restoreToCount(saveCount1)
                    }
                }
                if (time <= 1.0f) {
                    // Phase 1 example with width w: at time 0 the gradient rect covers -w..0 and
                    // the solid cover 0..w, hiding the chevrons. At 0.5 the gradient covers 0..w
                    // and the cover is off screen. At 1 the gradient sits at w..2w.
                    val innerTime = canvas.getWidth().toFloat() * time
                    val innerTimeDouble = innerTime * 2.0f
                    val innerOffset = innerTimeDouble - canvas.getWidth().toFloat()

                    val saveCount2 = canvas.save()
                    canvas.translate(innerOffset, 0.0f)
                    try {
                        canvas.drawRect(0.0f, 0.0f, canvas.getWidth().toFloat(), canvas.getHeight().toFloat(), gradientPaint)
                    } finally {
                        canvas.restoreToCount(saveCount2)
                    }

                    val saveCount3 = canvas.save()
                    canvas.translate(innerTimeDouble, 0.0f)
                    try {
                        canvas.drawRect(0.0f, 0.0f, canvas.getWidth().toFloat(), canvas.getHeight().toFloat(), backgroundPaint)
                    } finally {
                        canvas.restoreToCount(saveCount3)
                    }
                } else if (time <= 2.0f) {
                    val w = canvas.getWidth().toFloat()
                    // Phase 2: at time 1 the gradient covers -w..0 and the cover -2w..-w, so the
                    // chevrons are fully shown. At 1.5 they cover 0..w and -w..0. At 2 the cover
                    // spans 0..w again, matching time 0, so the loop restarts without a jump.
                    val innerTime = 2 * w * (time - 1)

                    val saveCount4 = canvas.save()
                    canvas.translate(innerTime, 0.0f)
                    try {
                        // This rect lies at local x -w..0, where the MIRROR shader reflects the
                        // gradient, so the band fades the opposite way from phase 1.
                        canvas.drawRect(-canvas.getWidth().toFloat(), 0.0f, 0.0f, canvas.getHeight().toFloat(), gradientPaint)
                    } finally {
                        canvas.restoreToCount(saveCount4)
                    }

                    val w2 = canvas.getWidth().toFloat()
                    val innerOffset = innerTime - (w2 * 2)

                    val canvas2 = canvas
                    val saveCount5 = canvas2.save()
                    canvas2.translate(innerOffset, 0.0f)
                    try {
                        canvas2.drawRect(0.0f, 0.0f, canvas2.getWidth().toFloat(), canvas2.getHeight().toFloat(), backgroundPaint)
                    } finally {
                        canvas2.restoreToCount(saveCount5)
                    }
                }
            }
        }
    }

    companion object {
        val WAVE_POINTS = floatArrayOf(
            0.0f, 0.0f,
            0.5f, 0.0f,
            1.0f, 0.5f,
            0.5f, 1.0f,
            0.0f, 1.0f,
            0.5f, 0.5f
        )

        val SINE_TABLE = floatArrayOf(
            0.0f, 0.17364818f, 0.34202012f, 0.5f, 0.6427876f, 0.7660445f, 0.86602545f, 0.9396926f, 0.9848077f, 1.0f,
            0.9848077f, 0.9396926f, 0.8660254f, 0.76604444f, 0.64278764f, 0.50000006f, 0.3420202f, 0.1736483f,
            -8.742278E-8f, -0.17364822f, -0.3420204f, -0.49999997f, -0.6427876f, -0.76604456f, -0.86602545f,
            -0.9396925f, -0.9848078f, -1.0f, -0.9848077f, -0.9396926f, -0.86602545f, -0.7660445f, -0.64278775f,
            -0.49999976f, -0.34202036f, -0.17364845f
        )
    }
}
