// Stand-in for an animator listener under the short name the code uses (T0.j_2): kind 2 is firebase-inappmessaging-display's slide-in end (Animator.slideIntoView).
package T0;

import android.animation.Animator;
import android.app.Application;
import android.view.View;

/**
 * Kind 2: once the view has been moved off screen, it slides back into place and fades in, over
 * the platform's long animation time.
 */
public final class j_2 implements Animator.AnimatorListener {
    public final int kind;
    public final View view;
    public final Application application;

    public j_2(int kind, View view, Application application) {
        this.kind = kind;
        this.view = view;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 2) {
            return;
        }
        long duration = application == null ? 500L
                : application.getResources().getInteger(android.R.integer.config_longAnimTime);
        view.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(duration).setListener(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
