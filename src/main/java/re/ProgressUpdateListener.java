package re;

import android.animation.ValueAnimator;

import com.lanviren.taxi.passenger.widget.tripstatus.TripStatusBackgroundView;

/**
 * Copies the animator's 0..1 value into the trip status background and redraws it.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TripStatusBackgroundView view;

    public ProgressUpdateListener(TripStatusBackgroundView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (value instanceof Float) {
            view.progress = (Float) value;
            view.invalidate();
        }
    }
}
