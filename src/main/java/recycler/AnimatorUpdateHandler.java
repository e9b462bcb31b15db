// Animator update listener for the list's item animations; kind 2 moves a swiped item's recover animation to the animator's fraction.
package recycler;

import android.animation.ValueAnimator;

import app.swipe.touch.SwipeRecoverAnimation;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 2:
                ((SwipeRecoverAnimation) this.target).fraction = animator.getAnimatedFraction();
                return;
            default:
                throw new IllegalStateException("No animation update for kind " + this.kind);
        }
    }
}
