// An animation listener that runs its end action (onEnd) when the animation ends; start and repeat are ignored.
package anim

import android.animation.Animator
import android.view.animation.Animation

class AnimationEndListener() : Animation.AnimationListener, Animator.AnimatorListener {
    /** Run once the animation has ended; null runs nothing. */
    var onEnd: Runnable? = null

    /** The listener's kind and the object whose animation it follows (as the swipe demo builds it). */
    var kind = 0
    var target: Any? = null

    constructor(kind: Int, target: Any?, onEnd: Runnable) : this() {
        this.kind = kind
        this.target = target
        this.onEnd = onEnd
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.run()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        onEnd?.run()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
