/*
 * Draws a background through a pluggable strategy, passing it a progress value from a 0 to 1
 * ValueAnimator. The animator's update listener is added on attach and removed on detach. It runs
 * while the view is visible and is ended when it is hidden. Each update stores the value and
 * redraws.
 */
package com.lanviren.taxi.customer.widget.tripstatus

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.ui.drawable.BackgroundDrawStrategy

class TripStatusBackgroundView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Null until setDrawStrategy is called, and onDraw draws nothing while it is null.
     */
    private var drawStrategy: BackgroundDrawStrategy? = null
    var progress: Float = 0f
    /**
     * Not given a duration, so ValueAnimator's default of 300ms applies.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // One listener is added per attach, and detach removes them all, so listeners do not pile
        // up across reattaches.
        animator.addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator.removeAllUpdateListeners()
    }

    // Nothing depends on the view size here.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {}

    override fun onDraw(canvas: Canvas) {
        drawStrategy?.draw(canvas, progress)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            if (!animator.isStarted) {
                animator.start()
            }
        } else {
            if (animator.isStarted) {
                // end() jumps to the final value, so progress becomes 1 and the view draws its
                // finished state.
                animator.end()
            }
        }
    }

    fun setDrawStrategy(strategy: BackgroundDrawStrategy) {
        drawStrategy = strategy
        // The strategy gets the same animator that drives progress.
        strategy.attachAnimator(animator)
    }
}
