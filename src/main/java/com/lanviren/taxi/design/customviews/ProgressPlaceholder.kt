package com.lanviren.taxi.design.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import animation.FadeAnimator
import app.payment.threeds2.RetryableTask

/**
 * A rounded grey block that stands in for a value still loading (a trip cost, say); show and hide
 * fade it in and out instead of switching its visibility at once.
 */
class ProgressPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The visibility last asked for; a hide reaches it once the fade-out has run. */
    @JvmField
    var currentVisibility: Int = visibility

    /** Half of corner_radius_medium, read on first draw. */
    private val cornerRadius by lazy(LazyThreadSafetyMode.NONE, RetryableTask(this, 3))

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = PLACEHOLDER_COLOR }
    private val bounds = RectF()

    /** Drives the alpha: forward shows, reverse hides. */
    @JvmField
    val fadeAnimator = FadeAnimator().apply {
        setFloatValues(0f, 1f)
        duration = 250L
        hidden = this@ProgressPlaceholder.visibility != VISIBLE
        addUpdateListener { this@ProgressPlaceholder.alpha = it.animatedValue as Float }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A finished fade-out applies the visibility the caller asked for.
                if ((animation as FadeAnimator).hidden) {
                    this@ProgressPlaceholder.visibility = currentVisibility
                }
            }
        })
    }

    fun show() = setShown(true)

    fun hide() = setShown(false)

    private fun setShown(shown: Boolean) {
        val next = if (shown) VISIBLE else GONE
        // The same visibility twice does nothing, so a running fade is not restarted.
        if (next == currentVisibility) return
        currentVisibility = next
        if (shown) {
            visibility = VISIBLE
            if (fadeAnimator.hidden) {
                // A running fade-out turns around from where it is.
                if (fadeAnimator.isRunning) fadeAnimator.reverse() else fadeAnimator.start()
            }
            fadeAnimator.hidden = false
        } else {
            if (!fadeAnimator.hidden) {
                fadeAnimator.reverse()
            }
            fadeAnimator.hidden = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = cornerRadius as Float
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }

    private companion object {
        const val PLACEHOLDER_COLOR = 0x1F000000
    }
}
