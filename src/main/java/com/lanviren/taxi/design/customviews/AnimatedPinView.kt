package com.lanviren.taxi.design.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.animation.PinAnimation
import app.ui3.PinAnimationListener

/**
 * The pickup pin over the map's centre: a round head on a short stick. It squeezes while the map
 * moves and expands when it settles; the head may hold content (the listener hears when that
 * shows or hides), a central dot, or a pulsing processing ring. Its animated values are set by
 * PinAnimationListener as the animators run.
 */
class AnimatedPinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** 0 = idle colour, 1 = active colour of the head. */
    var colorFraction = 1f
    /** Opacity of the central dot. */
    var alphaFraction = 1f
    /** Radius of the processing ring, in pixels; 0 hides it. */
    var circleRadius = 0f
    /** Opacity of the processing ring. */
    var circleAlpha = 0f
    /** Called with the squeeze progress (0 squeezed, 1 expanded) as it animates. */
    var onValueChanged: ((Float) -> Unit)? = null

    private var squeeze = 1f
    private var hasContent = false
    private var hasCentralDot = true
    private var processing = false
    private var state: PinAnimation? = null
    private var contentListener: ((Any?) -> Any?)? = null
    private val animators = ArrayList<ValueAnimator>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    init {
        onValueChanged = { squeeze = it }
    }

    /** Hears true when the head's content shows and false when it hides. */
    fun setOnContentVisibilityListener(listener: ((Any?) -> Any?)?) {
        contentListener = listener
    }

    fun setHasContent(content: Boolean) {
        if (hasContent == content) return
        hasContent = content
        contentListener?.invoke(content)
        animate(0, colorFraction, if (content) 1f else 0.6f)
    }

    fun setHasCentralDot(dot: Boolean) {
        if (hasCentralDot == dot) return
        hasCentralDot = dot
        animate(2, alphaFraction, if (dot) 1f else 0f)
    }

    fun setProcessing(on: Boolean) {
        if (processing == on) return
        processing = on
        if (on) {
            animate(3, 0f, headRadius() * 1.6f, repeat = true)
            animate(4, 0.6f, 0f, repeat = true)
        } else {
            animators.filter { it.repeatCount != 0 }.forEach { it.cancel(); animators.remove(it) }
            circleRadius = 0f
            circleAlpha = 0f
            invalidate()
        }
    }

    fun setState(animation: PinAnimation) {
        if (state == animation) return
        state = animation
        animate(1, squeeze, if (animation == PinAnimation.SQUEEZING) 0f else 1f)
    }

    private fun animate(mode: Int, from: Float, to: Float, repeat: Boolean = false) {
        val animator = ValueAnimator.ofFloat(from, to).apply {
            duration = if (repeat) 900L else 200L
            interpolator = DecelerateInterpolator()
            if (repeat) {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }
            addUpdateListener(PinAnimationListener(this@AnimatedPinView, mode))
        }
        animators.add(animator)
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDetachedFromWindow()
    }

    private fun headRadius() = 14f * density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val radius = headRadius()
        val lift = 10f * density * squeeze
        val cy = height / 2f - radius - lift
        if (circleRadius > 0f) {
            paint.color = ACTIVE
            paint.alpha = (circleAlpha * 255).toInt().coerceIn(0, 255)
            canvas.drawCircle(cx, cy, circleRadius, paint)
        }
        paint.alpha = 255
        paint.color = Color.DKGRAY
        paint.strokeWidth = 2f * density
        canvas.drawLine(cx, cy + radius, cx, height / 2f, paint)
        paint.color = blend(IDLE, ACTIVE, colorFraction)
        canvas.drawCircle(cx, cy, radius * (0.85f + 0.15f * squeeze), paint)
        if (alphaFraction > 0f) {
            paint.color = Color.WHITE
            paint.alpha = (alphaFraction * 255).toInt().coerceIn(0, 255)
            canvas.drawCircle(cx, cy, radius / 3f, paint)
        }
    }

    private companion object {
        const val ACTIVE = 0xFF1F6FEB.toInt()
        const val IDLE = 0xFF8A8D93.toInt()

        fun blend(from: Int, to: Int, f: Float): Int = Color.rgb(
            (Color.red(from) + (Color.red(to) - Color.red(from)) * f).toInt(),
            (Color.green(from) + (Color.green(to) - Color.green(from)) * f).toInt(),
            (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f).toInt()
        )
    }
}
