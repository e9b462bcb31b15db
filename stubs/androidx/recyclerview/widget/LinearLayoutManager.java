package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.recyclerview: lays the list's items out one after another, horizontally or
 * vertically (optionally reversed or stacked from the end), and scrolls them by an offset.
 * {@code p} is the orientation and {@code t} stack-from-end, the short names the code reads.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    /** The orientation. */
    public int p;
    /** Stack from the end. */
    public boolean t;
    boolean reverseLayout;
    /** Pixels scrolled from the start. */
    int scrollOffset;
    int contentExtent;
    int pendingPosition = RecyclerView.NO_POSITION;

    public LinearLayoutManager(Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        this.reverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return p;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        p = orientation;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return t;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        t = stackFromEnd;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return p == HORIZONTAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return p == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return p == VERTICAL;
    }

    private int viewport() {
        return p == HORIZONTAL ? n - getPaddingLeft() - getPaddingRight() : o - getPaddingTop() - getPaddingBottom();
    }

    private int maxOffset() {
        return Math.max(0, contentExtent - viewport());
    }

    @Override
    boolean canScrollBy(int direction) {
        return direction < 0 ? scrollOffset > 0 : scrollOffset < maxOffset();
    }

    /** Measures every child along the main axis and sizes the list to them where it wraps. */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        boolean horizontal = p == HORIZONTAL;
        int along = 0;
        int across = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            measureChildWithMargins(child, widthSpec, heightSpec, horizontal, !horizontal);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            along += horizontal ? w : h;
            across = Math.max(across, horizontal ? h : w);
        }
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = resolve(widthSpec, (horizontal ? along : across) + padH);
        int height = resolve(heightSpec, (horizontal ? across : along) + padV);
        recyclerView.setMeasured(width, height);
    }

    private static int resolve(int spec, int wanted) {
        int size = View.MeasureSpec.getSize(spec);
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY:
                return size;
            case View.MeasureSpec.AT_MOST:
                return Math.min(size, wanted);
            default:
                return wanted;
        }
    }

    /** Places the children in adapter order (reversed when asked, mirrored in RTL), shifted by the scroll offset. */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        boolean horizontal = p == HORIZONTAL;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(n, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(o, View.MeasureSpec.EXACTLY);
        int count = getChildCount();
        int[] sizes = new int[count];
        contentExtent = 0;
        for (int k = 0; k < count; k++) {
            View child = getChildAt(k);
            measureChildWithMargins(child, widthSpec, heightSpec, horizontal, !horizontal);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            sizes[k] = horizontal
                    ? getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
                    : getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            contentExtent += sizes[k];
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            int offset = 0;
            for (int k = 0; k < Math.min(pendingPosition, count); k++) offset += sizes[k];
            scrollOffset = offset;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset()));
        boolean fromEnd = reverseLayout ^ (horizontal && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        int startPad = horizontal ? getPaddingLeft() : getPaddingTop();
        int endEdge = horizontal ? n - getPaddingRight() : o - getPaddingBottom();
        int stackShift = t && contentExtent < viewport() ? viewport() - contentExtent : 0;
        int pos = -scrollOffset + stackShift;
        for (int k = 0; k < count; k++) {
            View child = getChildAt(k);
            int start = fromEnd ? endEdge - pos - sizes[k] : startPad + pos;
            if (horizontal) {
                layoutDecoratedWithMargins(child, start, getPaddingTop(), start + sizes[k],
                        getPaddingTop() + getDecoratedMeasuredHeight(child) + marginsV(child));
            } else {
                layoutDecoratedWithMargins(child, getPaddingLeft(), start,
                        getPaddingLeft() + getDecoratedMeasuredWidth(child) + marginsH(child), start + sizes[k]);
            }
            pos += sizes[k];
        }
    }

    private static int marginsV(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    private static int marginsH(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return lp.leftMargin + lp.rightMargin;
    }

    private int scrollBy(int delta) {
        int target = Math.max(0, Math.min(scrollOffset + delta, maxOffset()));
        int moved = target - scrollOffset;
        if (moved == 0) return 0;
        scrollOffset = target;
        boolean horizontal = p == HORIZONTAL;
        boolean fromEnd = reverseLayout ^ (horizontal && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        int shift = fromEnd ? moved : -moved;
        for (int k = 0; k < getChildCount(); k++) {
            if (horizontal) getChildAt(k).offsetLeftAndRight(shift);
            else getChildAt(k).offsetTopAndBottom(shift);
        }
        return moved;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return p == HORIZONTAL ? scrollBy(dx) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return p == VERTICAL ? scrollBy(dy) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private boolean visible(View child, boolean completely) {
        boolean horizontal = p == HORIZONTAL;
        int start = horizontal ? getDecoratedLeft(child) : getDecoratedTop(child);
        int end = horizontal ? getDecoratedRight(child) : getDecoratedBottom(child);
        int boxStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int boxEnd = horizontal ? n - getPaddingRight() : o - getPaddingBottom();
        return completely ? start >= boxStart && end <= boxEnd : end > boxStart && start < boxEnd;
    }

    private int findVisible(boolean first, boolean completely) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(first ? i : count - 1 - i);
            if (visible(child, completely)) return getPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putInt("scrollOffset", scrollOffset);
        state.putInt("orientation", p);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            scrollOffset = ((Bundle) state).getInt("scrollOffset", 0);
            requestLayout();
        }
    }
}
