package util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity;

/**
 * When the rate trip screen's rating block has moved down, leaves it where the animation runs
 * to: size_2XL plus size_L below its top.
 */
public final class RateContainerAnimatorListener extends AnimatorListenerAdapter {
    public final PassengerRateTripActivity.RateTripExpandPanel panel;

    public RateContainerAnimatorListener(PassengerRateTripActivity.RateTripExpandPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LinearLayout container = panel.rateContainer;
        Resources resources = container.getResources();
        float end = resources.getDimension(R.dimen.size_2XL) + resources.getDimension(R.dimen.size_L);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round(end);
            container.setLayoutParams(params);
        } else {
            container.setTranslationY(end);
        }
    }
}
