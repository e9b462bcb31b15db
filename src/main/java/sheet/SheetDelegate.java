package sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The geometry of a side sheet for the edge it is attached to: offsets of its states, when a drag
 * hides or settles it, and how its margin is read and written. One subclass per edge.
 */
public abstract class SheetDelegate {

    /** Whether the sheet, released where the view is now, should hide. */
    public abstract boolean shouldHide(View view);

    /** Whether a release with these horizontal and vertical velocities counts as a fling. */
    public abstract boolean isFlinging(float velocityX, float velocityY);

    /** Whether a release with this velocity should settle the sheet rather than leave it. */
    public abstract boolean shouldSettle(View view, float velocity);

    /** Writes the margin on the sheet's edge side for a sheet whose edge sits at position. */
    public abstract void applyMargin(ViewGroup.MarginLayoutParams params, int position, int margin);

    /** The margin on the sheet's edge side. */
    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    /** How far, from 0 to 1, the sheet at this position is open. */
    public abstract float getDragFraction(int position);

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getCollapsedOffset();

    public abstract int getHiddenEdgeOffset();

    /** The position of the view's edge that faces the parent's middle. */
    public abstract int getViewInnerEdge(View view);

    /** The position of the parent's edge the sheet is attached to. */
    public abstract int getParentEdge(CoordinatorLayout parent);

    /** The swipe direction that hides the sheet. */
    public abstract int getSwipeDirection();

    /** Whether a swipe with this velocity goes the hiding way. */
    public abstract boolean isSwipeDirectionValid(float velocity);
}
