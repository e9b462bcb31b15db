package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Follows a spinner's animators: kind 0 hears each repeat of the loop and moves the spinner to its
 * next step (after the last it starts over); kind 1 hears the end animation finish, resets the
 * steps and tells the spinner's callback.
 */
public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {
    public final SpinnerAnimator spinner;
    public final int kind;

    public SpinnerAnimatorListener(SpinnerAnimator spinner, int kind) {
        this.spinner = spinner;
        this.kind = kind;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (kind == 0) {
            spinner.stepIndex = (spinner.stepIndex + 1) % SpinnerAnimator.START_OFFSETS.length;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 1) {
            return;
        }
        spinner.refresh();
        EventCallback callback = spinner.callback;
        if (callback != null) {
            callback.onAnimationEnd(spinner);
        }
    }
}
