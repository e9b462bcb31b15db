package widgets;

import android.app.Activity;
import android.widget.RatingBar;

import java.util.function.Consumer;

import state.RatingState;

/** Binds a screen's RatingBar, found by id, as its presenter's rating state (whole stars). */
public final class RatingBarBinding implements RatingState {
    public final RatingBar view;

    public RatingBarBinding(Activity activity, int viewId) {
        RatingBar found = activity.findViewById(viewId);
        if (found == null) {
            throw new IllegalStateException("No rating bar with id 0x" + Integer.toHexString(viewId) + " in " + activity);
        }
        this.view = found;
    }

    @Override
    public void setValue(Integer stars) {
        view.setRating(stars == null ? 0f : stars.floatValue());
    }

    /** Only ratings the user picks are reported, not those set through setValue. */
    @Override
    public void observe(Consumer<Integer> action) {
        view.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                action.accept(Math.round(rating));
            }
        });
    }
}
