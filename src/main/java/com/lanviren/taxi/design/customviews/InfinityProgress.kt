package com.lanviren.taxi.design.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.ui3.ProgressAnimationListener

/**
 * An endless horizontal progress bar: a highlight slides across a faint track; showing and hiding
 * fade the track in and out.
 */
class InfinityProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The visibility last asked for; the view reaches it once the fade has run. */
    @JvmField
    var currentVisibility: Int = visibility

    /** The visibility applied when the fade starts (its fraction 0). */
    @JvmField
    var targetVisibility: Int = VISIBLE

    @JvmField
    val shaderMatrix = Matrix()

    @JvmField
    var shader: Shader? = null

    @JvmField
    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = TRACK_COLOR }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The highlight position, 0..1 of the width, repeated for as long as the view is attached. */
    private val slide: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener(ProgressAnimationListener(this@InfinityProgress, 0))
    }

    /** The fade: played forward to show, reversed to hide. */
    @JvmField
    val animator = FadeAnimator().apply {
        setFloatValues(0f, 1f)
        duration = 250L
        addUpdateListener(ProgressAnimationListener(this@InfinityProgress, 1))
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A finished hide applies the visibility the caller asked for.
                if (pending) {
                    pending = false
                    visibility = currentVisibility
                }
            }
        })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // One quarter of a 4x-stretched gradient is visible at a time, so the highlight is a band.
        shader = if (w > 0) {
            LinearGradient(0f, 0f, w.toFloat(), 0f, intArrayOf(Color.TRANSPARENT, HIGHLIGHT_COLOR, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
        } else {
            null
        }
        shader?.setLocalMatrix(shaderMatrix)
        progressPaint.shader = shader
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        slide.start()
    }

    override fun onDetachedFromWindow() {
        slide.cancel()
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, h, backgroundPaint)
        if (shader != null) {
            canvas.drawRect(0f, 0f, w, h, progressPaint)
        }
    }

    /** The fade animator; [pending] marks a hide that was started but has not finished. */
    class FadeAnimator : ValueAnimator() {
        @JvmField
        var pending: Boolean = false
    }

    private companion object {
        const val TRACK_COLOR = 0x332196F3
        const val HIGHLIGHT_COLOR = 0xFF2196F3.toInt()
    }
}
