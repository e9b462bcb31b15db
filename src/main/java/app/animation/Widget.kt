/*
 * Runs the rate screen's exit sequence once, on the first request to hide it. The sequence
 * collapses the gradient header, animates the content out, shifts the toolbar button's colour and
 * animates a value across the rate container. Every view and duration is looked up from the
 * activity in the constructor, so the layout must already be set when this is built. setEnabled
 * does nothing. The last animator receives this instance through RevealAnimationListener, which
 * reads the container field when the animation ends.
 */
package app.animation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.views.HeightAnimation
import app.imagepicker.PickerAnimations
import app.map.overlay.AnimatorUpdateDispatcher
import ui.colors.ThemeResources
import app.ui.EnableableView
import app.ui.drawable2.RadialGradientShaderFactory
import avas.ride.taxi.maldives.passenger.R

class Widget(
    activity: Activity
) : EnableableView {
    val longDuration = activity.resources.getInteger(R.integer.rate_long_duration)

    val shortDuration = activity.resources.getInteger(R.integer.rate_short_duration)

    /**
     * Set after the first hide, so later setVisible(false) calls return at once and never restart
     * the animations.
     */
    var wasHidden = false

    val doneButton = activity.findViewById<Button>(R.id.rate_done_button)

    @JvmField val content = activity.findViewById<View>(R.id.rate_content)

    val rateContainer = activity.findViewById<LinearLayout>(R.id.rate_container)

    /** The rate container (rateContainer, which the exit animation grows), under the name the animation's end listener reads. */
    @JvmField val container: View = rateContainer

    /**
     * The radial gradient between shades 1 and 2 of the primary palette is set only once, at
     * construction.
     */
    val gradientView = run {
        val view = activity.findViewById<View>(R.id.rate_gradient)
        val dim = ThemeResources.from(activity)
        view.background = PaintDrawable().apply {
            this.setShape(RectShape())
            this.setShaderFactory(RadialGradientShaderFactory(intArrayOf(dim.primaryPalette().shade(1), dim.primaryPalette().shade(2)), 0))
        }
        view
    }

    val toolbarRightButton = activity.findViewById<TextView>(R.id.rate_toolbar_right_button)

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setVisible(
        visible: Boolean
    ) {
        // Showing is ignored, and so is any hide after the first; only one hide ever animates.
        if (visible || wasHidden) {
            return
        }

        val view = gradientView
        // Cancels any running animation on the header, so the new height animation starts from the
        // height currently on screen.
        view.animation?.cancel()
        val currentHeight = view.height
        val layoutHeight = view.layoutParams.height
        // Built from the layout-param height and the current measured height, and runs for the
        // long duration.
        val heightAnimation = HeightAnimation(view, layoutHeight, currentHeight, 1)
        heightAnimation.duration = longDuration.toLong()
        view.startAnimation(heightAnimation)
        PickerAnimations.animateOut(content, longDuration)
        val button = toolbarRightButton
        val ctx = button.context

        // Animates the colour from the theme's primary colour to shade 2 of the secondary palette.
        // Each frame is forwarded to the toolbar button, and AnimationEndAction receives the
        // button and its context for the end.
        val animation = ValueAnimator.ofObject(ArgbEvaluator(), *arrayOf(ThemeResources.from(ctx).primaryColor(), ThemeResources.from(ctx).secondaryPalette().shade(2))).apply {
            this.duration = longDuration.toLong()
            this.addUpdateListener(AnimatorUpdateDispatcher(button, 3))
            this.addListener(AnimationEndAction(0, button, ctx))
        }

        animation.start()

        val tipViewBackgroundAnimator = rateContainer

        val tipViewBackground = toolbarRightButton
        // Runs from rate_tip_inset up to rate_tip_inset plus spacing_l. For example, an inset of
        // 16px and a spacing of 24px gives 16 to 40. Each frame goes to the rate container.
        val containerAnimator = ValueAnimator.ofFloat(*floatArrayOf(
            tipViewBackground.resources.getDimension(R.dimen.rate_tip_inset), tipViewBackground.resources.getDimension(R.dimen.spacing_l) + tipViewBackground.resources.getDimension(R.dimen.rate_tip_inset))).apply {
            this.duration = longDuration.toLong()
            this.addUpdateListener(AnimatorUpdateDispatcher(tipViewBackgroundAnimator, 4))
        }
        // The done button is hidden at once, with no animation, before the container animation
        // starts.
        doneButton.visibility = View.GONE
        containerAnimator.addListener(RevealAnimationListener(this))
        containerAnimator.start()

        wasHidden = true
    }
}
