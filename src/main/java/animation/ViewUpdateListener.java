package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies each animated value to a view: a colour (Integer) becomes a text view's text colour, a
 * size (Float) becomes the view's top margin, moving it down or up in its layout.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (value instanceof Integer && view instanceof TextView) {
            ((TextView) view).setTextColor((Integer) value);
        } else if (value instanceof Float) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round((Float) value);
                view.setLayoutParams(params);
            } else {
                view.setTranslationY((Float) value);
            }
        }
    }
}
