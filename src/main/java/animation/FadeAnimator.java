package animation;

import android.animation.ValueAnimator;

/**
 * The fade of a placeholder view: played forward to show it, reversed to hide it; hidden tells
 * which way it was last sent, so a repeated show or hide does not restart it.
 */
public class FadeAnimator extends ValueAnimator {
    public boolean hidden;
}
