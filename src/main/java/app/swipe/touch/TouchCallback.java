package app.swipe.touch;

import recycler.EasingInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import I0.e0_2;
import android.graphics.Canvas;
import avas.ride.taxi.maldives.passenger.R;

public abstract class TouchCallback {
    public static final EasingInterpolator scrollInterpolator = new EasingInterpolator(2);
    public static final EasingInterpolator flingInterpolator = new EasingInterpolator(1);

    public int swipeThresholdPx;

    /**
     * Moves the bits under the mask into the other encoding; flags without those bits come back
     * unchanged. Layout direction 0 (left to right) shifts by 2. Otherwise bits are shifted by 1,
     * and any that land inside the mask are shifted by 2 more.
     */
    public static int convertToRelativeDirection(int flags, int layoutDirection) {
        int masked = 789516 & flags;
        if (masked == 0) {
            return flags;
        }
        int otherFlags = flags & (-789517);
        if (layoutDirection == 0) {
            return otherFlags | (masked << 2);
        }
        int shifted = masked << 1;
        return otherFlags | (shifted & (-789517)) | ((shifted & 789516) << 2);
    }

    /**
     * Inverse of convertToRelativeDirection, using right shifts.
     */
    public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        int masked = 3158064 & flags;
        if (masked == 0) {
            return flags;
        }
        int otherFlags = flags & (-3158065);
        if (layoutDirection == 0) {
            return otherFlags | (masked >> 2);
        }
        int shifted = masked >> 1;
        return otherFlags | (shifted & (-3158065)) | ((shifted & 3158064) >> 2);
    }

    /**
     * Threshold scaled by distance/viewSize (capped at 1) and by time (capped at 2000 ms).
     * Example: 1000 ms gives progress 0.5. A zero result becomes ±1 following the sign of
     * distance, and distance 0 yields -1.
     */
    public final int interpolateScrollDistance(RecyclerView recyclerView, int viewSize, int distance, long duration) {
        // -1 means the dimension is not read yet; it is cached on first use.
        if (this.swipeThresholdPx == -1) {
            this.swipeThresholdPx = recyclerView.getResources().getDimensionPixelSize(R.dimen.swipe_threshold);
        }

        int threshold = this.swipeThresholdPx;
        int absDistance = Math.abs(distance);

        float ratio = Math.min(1.0f, absDistance * 1.0f / viewSize);
        float interpolation = scrollInterpolator.getInterpolation(ratio);
        int result = (int) ((int) Math.signum(distance) * threshold * interpolation);

        float progress = duration <= 2000L ? (float) duration / 2000.0f : 1.0f;

        int value = (int) (result * flingInterpolator.getInterpolation(progress));

        if (value == 0) return distance > 0 ? 1 : -1;

        return value;
    }
    /**
     * Packs drag and swipe directions into one movement-flags int: idle state (bits 0-7) holds
     * both, swipe state (bits 8-15) the swipe directions, drag state (bits 16-23) the drag ones.
     */
    public static int makeMovementFlags(int dragFlags, int swipeFlags) {
        return (swipeFlags | dragFlags) | (swipeFlags << 8) | (dragFlags << 16);
    }

    /** The directions the holder may be dragged and swiped in; by default it can't move. */
    public int getMovementFlags(RecyclerView recyclerView, e0_2 viewHolder) {
        return 0;
    }

    /**
     * Asked while a holder is dragged over target: true when the callback moved it there. By
     * default nothing moves.
     */
    public boolean onMove(RecyclerView recyclerView, e0_2 viewHolder, e0_2 target) {
        return false;
    }

    /** Runs when the interaction with the holder ends: puts its view back in place. */
    public void clearView(RecyclerView recyclerView, e0_2 viewHolder) {
        viewHolder.a.setTranslationX(0f);
        viewHolder.a.setTranslationY(0f);
    }

    /** Draws the holder at its drag/swipe offset: by default it only moves the view. */
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, e0_2 viewHolder,
                            float dX, float dY, boolean isCurrentlyActive) {
        viewHolder.a.setTranslationX(dX);
        viewHolder.a.setTranslationY(dY);
    }
}
