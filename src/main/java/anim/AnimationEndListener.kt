// An animation listener that runs its end action (onEnd) when the animation ends; start and repeat are ignored.
package anim

import android.view.animation.Animation

class AnimationEndListener : Animation.AnimationListener {
    /** Run once the animation has ended; null runs nothing. */
    var onEnd: Runnable? = null

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        onEnd?.run()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
