package animation;

import android.animation.ValueAnimator;

import com.lanviren.taxi.passenger.view.PassengerTripsActivity;

/**
 * Fades a trip card's map in: as the card's 0..1 animation runs, the veil over the map goes from
 * opaque to clear (and back when the animation is reversed).
 */
public final class MapFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PassengerTripsActivity.TripCardViewHolder holder;

    public MapFadeUpdateListener(PassengerTripsActivity.TripCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        holder.fadeView.setAlpha(1.0f - progress);
    }
}
