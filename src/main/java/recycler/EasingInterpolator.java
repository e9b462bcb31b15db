package recycler;

import android.view.animation.Interpolator;

/**
 * The easing of the list's drag scrolling: kind 1 starts slowly and speeds up (t^5, the fling
 * speed-up), kind 2 starts fast and settles ((t-1)^5 + 1, the scroll cap).
 */
public final class EasingInterpolator implements Interpolator {
    public final int kind;

    public EasingInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 1) {
            return t * t * t * t * t;
        }
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    }
}
