/*
 * Vertical slide animation that moves its target downward by its own height as interpolated time
 * runs from 0 to 1.
 */
package app.customer.list;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SlideAnimation extends Animation {

    public static final int DEFAULT_VALUE = 0;

    public int offset;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Both the transformation and its matrix are checked for null, so a missing one skips the
        // step instead of throwing.
        if (t != null) {
            Matrix matrix = t.getMatrix();
            if (matrix != null) {
                matrix.setTranslate(0.0F, (offset * interpolatedTime));
            }
        }
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The framework calls initialize before applying the animation, so offset holds the
        // target's height. For example, a height of 200 at time 0.5 translates the target by 100.
        offset = height;
    }

}
