package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Stand-in for androidx.recyclerview: scrolls the list until the target item sits at the snap edge,
 * at a speed per pixel taken from the screen density. The short names the code overrides stand for
 * the named steps: {@code b} dx to make visible, {@code c} dy, {@code e} time for scrolling,
 * {@code h} the horizontal snap preference.
 */
public class LinearSmoothScroller extends RecyclerView.SmoothScroller {

    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;
    private static final float MILLISECONDS_PER_INCH = 25f;

    private final DisplayMetrics displayMetrics;
    private float millisPerPixel;
    private boolean hasMillisPerPixel;

    public LinearSmoothScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state) {
        int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        int distance = (int) Math.sqrt(dx * dx + dy * dy);
        int time = calculateTimeForDeceleration(distance);
        animateBy(-dx, -dy, time);
    }

    /** The direction towards the target from the first item laid out (null without items). */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        RecyclerView.LayoutManager layoutManager = c;
        if (layoutManager == null || layoutManager.getChildCount() == 0) return null;
        int first = layoutManager.getPosition(layoutManager.getChildAt(0));
        float direction = targetPosition < first ? -1f : 1f;
        return layoutManager.canScrollHorizontally() ? new PointF(direction, 0f) : new PointF(0f, direction);
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    private float speedPerPixel() {
        if (!hasMillisPerPixel) {
            millisPerPixel = calculateSpeedPerPixel(displayMetrics);
            hasMillisPerPixel = true;
        }
        return millisPerPixel;
    }

    protected int calculateTimeForDeceleration(int dx) {
        return (int) Math.ceil(calculateTimeForScrolling(dx) / .3356);
    }

    protected int calculateTimeForScrolling(int dx) {
        return e(dx);
    }

    /** Milliseconds to scroll dx pixels. */
    public int e(int dx) {
        return (int) Math.ceil(Math.abs(dx) * speedPerPixel());
    }

    protected int getHorizontalSnapPreference() {
        return h();
    }

    /** Where a horizontal target snaps: start, end or any edge. */
    public int h() {
        return SNAP_TO_ANY;
    }

    protected int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }

    /** The distance that puts [viewStart, viewEnd] inside [boxStart, boxEnd] by the snap preference. */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            case SNAP_TO_ANY: {
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) return dtStart;
                int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) return dtEnd;
                return 0;
            }
            default:
                throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return b(view, snapPreference);
    }

    /** Horizontal distance that brings the view in by the snap preference. */
    public int b(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = c;
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) return 0;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int left = layoutManager.getDecoratedLeft(view) - params.leftMargin;
        int right = layoutManager.getDecoratedRight(view) + params.rightMargin;
        int start = layoutManager.getPaddingLeft();
        int end = layoutManager.getWidth() - layoutManager.getPaddingRight();
        return calculateDtToFit(left, right, start, end, snapPreference);
    }

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return c(view, snapPreference);
    }

    /** Vertical distance that brings the view in by the snap preference. */
    public int c(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = c;
        if (layoutManager == null || !layoutManager.canScrollVertically()) return 0;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int top = layoutManager.getDecoratedTop(view) - params.topMargin;
        int bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin;
        int start = layoutManager.getPaddingTop();
        int end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
        return calculateDtToFit(top, bottom, start, end, snapPreference);
    }
}
