package animation;

import android.view.animation.LinearInterpolator;

/** Shared interpolator instances for the app's animations. */
public final class Interpolators {
    private Interpolators() {
    }

    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
