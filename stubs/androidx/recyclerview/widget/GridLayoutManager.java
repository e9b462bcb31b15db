package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for androidx.recyclerview: lays items out in rows of {@code spanCount} cells, each cell an
 * equal share of the width, rows stacked vertically. The no-argument form makes pairs (two spans).
 */
public class GridLayoutManager extends LinearLayoutManager {

    private int spanCount;

    public GridLayoutManager() {
        this(2);
    }

    public GridLayoutManager(int spanCount) {
        super(VERTICAL, false);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        this.spanCount = spanCount;
        requestLayout();
    }

    private int cellWidth(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / spanCount);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int cell = View.MeasureSpec.makeMeasureSpec(cellWidth(width), View.MeasureSpec.EXACTLY);
        int height = 0;
        int rowHeight = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            measureChildWithMargins(child, cell, heightSpec, false, true);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin);
            if (k % spanCount == spanCount - 1 || k == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        int mode = View.MeasureSpec.getMode(heightSpec);
        int size = View.MeasureSpec.getSize(heightSpec);
        if (mode == View.MeasureSpec.EXACTLY) height = size;
        else if (mode == View.MeasureSpec.AT_MOST) height = Math.min(height, size);
        recyclerView.setMeasured(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int cellWidth = cellWidth(n);
        int cellSpec = View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(o, View.MeasureSpec.EXACTLY);
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int top = getPaddingTop() - scrollOffset;
        int rowHeight = 0;
        contentExtent = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            measureChildWithMargins(child, cellSpec, heightSpec, false, true);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            int column = k % spanCount;
            int left = rtl ? n - getPaddingRight() - (column + 1) * cellWidth : getPaddingLeft() + column * cellWidth;
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + h);
            rowHeight = Math.max(rowHeight, h);
            if (column == spanCount - 1 || k == getChildCount() - 1) {
                top += rowHeight;
                contentExtent += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
