package app.imagepicker;

import android.view.View;

/** The picker's view animations. */
public final class PickerAnimations {
    private PickerAnimations() {
    }

    /** Fades the view out over the duration (in milliseconds), then makes it invisible; it keeps its place in the layout. */
    public static void animateOut(View view, int duration) {
        view.animate().cancel();
        view.animate()
                .alpha(0f)
                .setDuration(duration)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE))
                .start();
    }
}
