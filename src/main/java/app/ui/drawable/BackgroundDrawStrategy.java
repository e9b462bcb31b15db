package app.ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

/**
 * How the trip status background is painted: the view hands its animator to the strategy to set
 * up, then calls draw with the animation's current progress on every frame.
 */
public interface BackgroundDrawStrategy {
    void applyAnimator(ValueAnimator animator);

    /** The view's name for handing over its animator: the same as applyAnimator. */
    default void attachAnimator(ValueAnimator animator) {
        applyAnimator(animator);
    }

    /** The passenger view's name for handing over its animator: the same as applyAnimator. */
    default void attach(ValueAnimator animator) {
        applyAnimator(animator);
    }

    void draw(Canvas canvas, float progress);
}
