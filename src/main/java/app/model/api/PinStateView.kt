/*
 * Shows a PinState on an AnimatedPinView: content for TIME, a central dot for EMPTY or null, and
 * processing for PROGRESS.
 */
package app.model.api

import android.app.Activity
import com.lanviren.taxi.design.customviews.AnimatedPinView
import java.util.function.Consumer
import app.animation.PinAnimation
import app.pin.PinState
import app.ui.Subscribable
import app.widget.BaseHolder

class PinStateView @JvmOverloads constructor(activity: Activity, layoutId: Int) : BaseHolder(activity, layoutId), Subscribable {
    override fun subscribe(consumer: Consumer<Any>?) {

    }

    override fun setValue(value: Any?) {
        // A null value is allowed and ends up shown exactly like EMPTY; a value that is not a
        // PinState throws ClassCastException.
        val state = value as PinState?

        (view as AnimatedPinView).apply {
            setHasContent(state == PinState.TIME)
            setHasCentralDot(state == PinState.EMPTY || state == null)
            setProcessing(state == PinState.PROGRESS)

            // PROGRESS, EMPTY, TIME and null all expand; only any other PinState value squeezes.
            val animationState = when (state) {
                PinState.PROGRESS -> PinAnimation.EXPANDING
                PinState.EMPTY -> PinAnimation.EXPANDING
                PinState.TIME -> PinAnimation.EXPANDING
                null -> PinAnimation.EXPANDING
                else -> PinAnimation.SQUEEZING
            }
            setState(animationState)
        }
    }
}
