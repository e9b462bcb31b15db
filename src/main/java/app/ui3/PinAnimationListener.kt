/*
 * Applies each ValueAnimator frame to one property of an AnimatedPinView, chosen by mode at
 * construction, and then usually redraws. Every branch casts animatedValue to Float, so an
 * animator that produces other types throws ClassCastException.
 */
package app.ui3

import android.animation.ValueAnimator
import com.lanviren.taxi.design.customviews.AnimatedPinView

// The mode selects which animated value of the pin view gets updated.
class PinAnimationListener(
    private val pin: AnimatedPinView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        when (mode) {
            0 -> {
                val pinView =
                    pin
                val animatedValue = va.animatedValue as Float
                pinView.colorFraction = animatedValue
                pinView.invalidate()
            }
            1 -> {
                val pinView =
                    pin
                val progress = va.animatedValue as Float
                // Mode 1 stores nothing on the view. It passes the progress to the optional
                // onValueChanged callback, skips the call when that callback is null, and redraws
                // either way.
                pinView.onValueChanged?.invoke(progress)
                pinView.invalidate()
            }
            2 -> {
                val pinView =
                    pin
                val animatedValue = va.animatedValue as Float
                pinView.alphaFraction = animatedValue
                pinView.invalidate()
            }
            3 -> {
                val pinView =
                    pin
                val animatedValue = va.animatedValue as Float
                pinView.circleRadius = animatedValue
                pinView.invalidate()
            }
            else -> {
                val pinView =
                    pin
                val animatedValue = va.animatedValue as Float
                pinView.circleAlpha = animatedValue
                // Modes other than 0 to 3 always set circleAlpha but redraw only while
                // circleRadius is positive. With radius 0.0 and alpha 0.5, the field changes and
                // nothing is redrawn.
                if (pin.circleRadius > 0.0f) {
                    pin.invalidate()
                }
            }
        }
    }
}
