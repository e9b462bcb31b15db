/*
 * A marker overlay that turns its image smoothly. setZoom takes its value as the new target angle
 * and runs a 500 ms eased animation from the previous angle. AnimatorUpdateDispatcher id 1
 * computes each frame along the shorter arc.
 */
package app.map.overlay

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

class RotationAnimatedImage(imageData: MarkerStyle) : MarkerOverlay(imageData) {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    var startAngle = 0f
    var fromAngle = 0f
    var currentAngle = 0f
    var animating = false

    init {
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 500
        animator.addUpdateListener(AnimatorUpdateDispatcher(this, 1))
    }

    override fun setZoom(zoom: Float) {
        super.setZoom(zoom)
        // Cancelling first freezes currentAngle at the last frame, so a turn interrupted midway
        // continues from where it was drawn.
        animator.cancel()
        fromAngle = if (animating) {
            currentAngle
        } else {
            startAngle
        }
        startAngle = zoom
        animating = true
        animator.start()
    }

    override fun detach(container: GestureController) {
        super.detach(container)
        // While a turn is running, detach calls setZoom again with the current zoom, which
        // restarts the animation from currentAngle.
        if (animating) {
            setZoom(zoom)
        }
    }
}
