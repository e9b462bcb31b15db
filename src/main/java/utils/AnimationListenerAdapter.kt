package utils

import android.view.animation.Animation

/**
 * An animation listener made of two functions: [onStart] runs when the animation starts, [onEnd]
 * when it ends; repeats are ignored.
 */
class AnimationListenerAdapter(
    private val onStart: (Animation) -> Unit,
    private val onEnd: (Animation) -> Unit,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        onStart(animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
