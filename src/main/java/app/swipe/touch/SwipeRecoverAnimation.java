/*
 * Animates a released row from its start offset to its end offset, then finishes the interaction.
 * The constructor sets up a 0 to 1 ValueAnimator on the holder's view, with this object as its
 * listener and AnimatorUpdateHandler kind 2 receiving its updates. On end, it makes the holder
 * recyclable once and runs the optional callback. Unless canceled, it then either clears the
 * target view at once or queues the view in TouchHelper.pendingRemoval and posts a ViewUpdateTask.
 * RecyclerTouchListener reads startDx/startDy and pendingRemoval when a touch grabs the row
 * mid-animation.
 */
package app.swipe.touch;

import recycler.AnimatorUpdateHandler;
import recycler.BaseItemHolder;

import app.dispatch6.ViewUpdateTask;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeRecoverAnimation implements Animator.AnimatorListener {
    /**
     * The action state restored when a touch takes the row over again.
     */
    public final int actionState;

    /**
     * Set when the target view is queued in pendingRemoval.
     */
    public boolean ended;

    public final ValueAnimator animator;

    /**
     * When set, onAnimationEnd skips clearing and queuing the target view.
     */
    public boolean canceled;

    /**
     * Position handed to ViewUpdateTask; 0 or less makes onAnimationEnd clear the view directly
     * instead.
     */
    public final int targetPosition;

    public final Runnable onEndCallback;

    public final TouchHelper helper;

    /**
     * Guards markEnded, so the holder is made recyclable only on the first call.
     */
    public boolean started;

    /**
     * Starts at 0 and is set to 1 by a cancel.
     */
    public float fraction;

    public final BaseItemHolder holder;

    public final float startX;

    public final float startY;

    public final float endX;

    public final float endY;

    public final BaseItemHolder targetHolder;

    /**
     * The offset at which the animation began. RecyclerTouchListener subtracts it from the touch
     * origin when it takes the row over.
     */
    public float startDx;

    public float startDy;

    public SwipeRecoverAnimation(
        TouchHelper helper,
        BaseItemHolder holder,
        int actionState,
        float startX,
        float startY,
        float endX,
        float endY,
        Runnable onEndCallback,
        int targetPosition,
        BaseItemHolder targetHolder
    ) {
        this.helper = helper;
        this.onEndCallback = onEndCallback;
        this.targetPosition = targetPosition;
        this.targetHolder = targetHolder;
        canceled = false;
        started = false;
        this.actionState = actionState;
        this.holder = holder;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        // Runs from 0 to 1 on the holder's view, and this object gets its start, end, cancel and
        // repeat calls.
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 2));
        animator.setTarget(holder.itemView);
        animator.addListener(this);
        fraction = 0.0f;
    }

    public final void markEnded(Animator animator) {
        if (!started) {
            holder.setIsRecyclable(true);
        }
        started = true;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        fraction = 1.0f;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Runs before the canceled check, so even a canceled recovery makes the holder recyclable
        // and runs the callback.
        markEnded(animator);

        if (onEndCallback != null) {
            onEndCallback.run();
        }

        if (!canceled) {
            RecyclerView recyclerView = helper.recyclerView;
            // Nothing more happens once the helper has no RecyclerView.
            if (recyclerView == null) return;

            // Goes on only while the RecyclerView's J flag is set.
            if (recyclerView.J) {
                int position = targetPosition;
                // This local holder is targetHolder and shadows the field.
                BaseItemHolder holder = targetHolder;

                if (position <= 0) {
                    // Simple clear view directly
                    helper.callback.clearView(helper.recyclerView, holder);
                } else {
                    // The queued view is taken back by RecyclerTouchListener if the row is touched
                    // again before the update runs.
                    helper.pendingRemoval.add(holder.itemView);
                    ended = true;

                    if (position > 0) {
                        // Post the view update if necessary
                        helper.recyclerView.post(
                                new ViewUpdateTask(
                                        helper,
                                        position,
                                        2,
                                        this
                                )
                        );
                    }
                }

                // The helper's selected view is forgotten if it is the target's view.
                View selectedView = helper.selectedView;
                View itemView = holder.itemView;
                if (selectedView == itemView && itemView == selectedView) {
                    helper.selectedView = null;
                }

            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
