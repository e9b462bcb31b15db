package drag;

import android.view.View;
import android.widget.OverScroller;

/**
 * Moves a captured view for a drag or animates it to a resting place (settling); the owner calls
 * continueSettling on each frame while isSettling is true.
 */
public final class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    private final OverScroller scroller;
    private int state = STATE_IDLE;
    private View captured;

    public DragHelper(View parent) {
        this.scroller = new OverScroller(parent.getContext());
    }

    public int getState() {
        return state;
    }

    public boolean isSettling() {
        return state == STATE_SETTLING;
    }

    /** Takes the view for a drag by the user. */
    public void captureView(View view) {
        captured = view;
        scroller.abortAnimation();
        state = STATE_DRAGGING;
    }

    /** Moves the captured view by dx, dy while dragging. */
    public void dragBy(int dx, int dy) {
        if (state == STATE_DRAGGING && captured != null) {
            captured.offsetLeftAndRight(dx);
            captured.offsetTopAndBottom(dy);
        }
    }

    /** Starts animating the view to left, top; returns false when it is already there. */
    public boolean settleTo(View view, int left, int top) {
        captured = view;
        int dx = left - view.getLeft();
        int dy = top - view.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            state = STATE_IDLE;
            return false;
        }
        scroller.startScroll(view.getLeft(), view.getTop(), dx, dy);
        state = STATE_SETTLING;
        return true;
    }

    /** Advances a settle by one frame; returns whether it is still running. */
    public boolean continueSettling() {
        if (state != STATE_SETTLING || captured == null) {
            return false;
        }
        boolean running = scroller.computeScrollOffset();
        captured.offsetLeftAndRight(scroller.getCurrX() - captured.getLeft());
        captured.offsetTopAndBottom(scroller.getCurrY() - captured.getTop());
        if (!running || scroller.isFinished()) {
            scroller.abortAnimation();
            state = STATE_IDLE;
        }
        return state == STATE_SETTLING;
    }

    /** Stops any drag or settle where the view is. */
    public void abort() {
        scroller.abortAnimation();
        state = STATE_IDLE;
    }
}
