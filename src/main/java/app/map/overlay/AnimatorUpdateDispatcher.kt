/*
 * Routes each animation frame to one of several targets, choosing the behavior by the integer id
 * fixed at construction. Each branch casts target to the type its id expects, so a mismatched
 * target and id throw ClassCastException on the first frame. Some branches read animatedFraction,
 * which runs from 0 to 1 whatever the animator's values are. Others cast animatedValue to Float or
 * Int, so they need an animator built with values of that type.
 */
package app.map.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanviren.taxi.customer.widget.tripstatus.TripStatusBackgroundView
import app.customer.list.MapBookingViewHolder
import app.design.animation.FloatAnimationState

class AnimatorUpdateDispatcher(val target : Any, val id : Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Always binds id 6, whose branch reaches the view to redraw through target.
     */
    constructor(target: Y3.g_2, view: View) : this(target, 6)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (id) {
            0 -> {
                target as D9.e_2
                val progress = animation.animatedFraction
                val state = target.e as Dc.d_2
                state.c = state.d(progress)
                state.i(progress)
                target.f(state.c)
            }

            1 -> {
                target as RotationAnimatedImage
                val progress = animation.animatedFraction
                val fromAngle = target.fromAngle
                // Example: fromAngle 350 and startAngle 10 give -340, which is lifted to 20, so
                // the frame angle runs from 350 to 370 rather than back through 180.
                var distance = target.startAngle - fromAngle
                if (distance < -180f) {
                    distance += 360f
                }
                // Rotate along the shorter arc.
                val currentAngle = (if (distance > 180f) distance - 360f else distance) * progress + fromAngle
                // Going from 10 toward 350, the distance of 340 exceeds 180 and becomes -20, so
                // the angle ends at -10; stored angles can therefore leave the 0..360 range.
                target.currentAngle = currentAngle
                target.marker?.c(currentAngle)
            }

            2 -> {
                target as TripStatusBackgroundView
                target.progress = animation.animatedValue as Float
                target.invalidate()
            }

            3 -> {
                target as TextView
                target.setTextColor(animation.animatedValue as Int)
            }

            4 -> {
                target as ViewGroup
                target.setPadding(target.paddingLeft, (animation.animatedValue as Float).toInt(), target.paddingRight, target.paddingBottom)
            }

            5 -> {
                target as V3.c_2
                val animatedValue = animation.animatedValue as Float
                // The Float is scaled to a 0..255 alpha by truncation, so 0.5 gives 127.
                target.j.setAlpha((255f * animatedValue).toInt())
                target.x = animatedValue
            }

            6 -> {
                target as Y3.g_2
                val view = (target.a as j.H_2).e.parent as View
                view.invalidate()
            }

            7 -> {
                target as o4.h_2
                target.d.alpha = animation.animatedValue as Float
            }

            8 -> {
                target as FloatAnimationState
                target.value = animation.animatedValue as Float
            }

            else -> {
                target as MapBookingViewHolder
                // Any id outside 0..8 lands here and fades the progress view by animatedFraction,
                // ignoring the animator's own values.
                target.progressView.alpha = animation.animatedFraction
            }
        }
    }
}
