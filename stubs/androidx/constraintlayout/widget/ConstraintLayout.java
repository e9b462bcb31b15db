package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.constraintlayout: places each child by its constraints, each side tied to the
 * parent ({@code parent}) or to a sibling's side, plus margins. A child tied on both sides of an axis
 * is centred between them by its bias (0.5 unless set), or fills that space when its size is 0
 * (match constraint); tied on one side it keeps to it; tied on neither it sits at the start/top.
 * Siblings are placed in the order their anchors allow.
 */
public class ConstraintLayout extends ViewGroup {

    public static final int PARENT_ID = 0;
    private static final int UNSET = -1;

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        boolean wrapW = MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY;
        boolean wrapH = MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY;
        int maxW = 0;
        int maxH = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int padH = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
            int padV = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
            int ws = lp.width == 0 ? MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), wrapW ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthSpec, padH, lp.width);
            int hs = lp.height == 0 ? MeasureSpec.makeMeasureSpec(Math.max(0, height - padV), wrapH ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightSpec, padV, lp.height);
            child.measure(ws, hs);
            maxW = Math.max(maxW, child.getMeasuredWidth() + padH);
            maxH = Math.max(maxH, child.getMeasuredHeight() + padV);
        }
        setMeasuredDimension(resolveSize(Math.max(maxW, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(maxH, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = r - l;
        int height = b - t;
        int[][] h = new int[count][];
        int[][] v = new int[count][];
        boolean progress = true;
        int placed = 0;
        while (progress && placed < 2 * count) {
            progress = false;
            for (int k = 0; k < count; k++) {
                View child = getChildAt(k);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (h[k] == null) {
                    h[k] = solve(child, lp, true, width, h);
                    if (h[k] != null) {
                        placed++;
                        progress = true;
                    }
                }
                if (v[k] == null) {
                    v[k] = solve(child, lp, false, height, v);
                    if (v[k] != null) {
                        placed++;
                        progress = true;
                    }
                }
            }
        }
        for (int k = 0; k < count; k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) continue;
            int[] hx = h[k] != null ? h[k] : new int[] {getPaddingLeft(), getPaddingLeft() + child.getMeasuredWidth()};
            int[] vy = v[k] != null ? v[k] : new int[] {getPaddingTop(), getPaddingTop() + child.getMeasuredHeight()};
            if (hx[1] - hx[0] != child.getMeasuredWidth() || vy[1] - vy[0] != child.getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(hx[1] - hx[0], MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(vy[1] - vy[0], MeasureSpec.EXACTLY));
            }
            child.layout(hx[0], vy[0], hx[1], vy[1]);
        }
    }

    /** The [start, end) of a child on one axis, or null while a sibling it is tied to is not placed. */
    private int[] solve(View child, LayoutParams lp, boolean horizontal, int size, int[][] done) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int[] startAnchor = horizontal ? (rtl ? lp.endAnchor() : lp.startAnchor()) : new int[] {lp.topToTop, lp.topToBottom};
        int[] endAnchor = horizontal ? (rtl ? lp.startAnchor() : lp.endAnchor()) : new int[] {lp.bottomToTop, lp.bottomToBottom};
        int startMargin = horizontal ? lp.leftMargin : lp.topMargin;
        int endMargin = horizontal ? lp.rightMargin : lp.bottomMargin;
        int parentStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int parentEnd = size - (horizontal ? getPaddingRight() : getPaddingBottom());
        Integer s = edge(startAnchor, parentStart, parentEnd, done);
        Integer e = edge(endAnchor, parentStart, parentEnd, done);
        if ((startAnchor[0] != UNSET || startAnchor[1] != UNSET) && s == null) return null;
        if ((endAnchor[0] != UNSET || endAnchor[1] != UNSET) && e == null) return null;
        int measured = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
        int matchConstraint = horizontal ? lp.width : lp.height;
        float bias = horizontal ? (rtl ? 1f - lp.horizontalBias : lp.horizontalBias) : lp.verticalBias;
        if (s != null && e != null) {
            int from = s + startMargin;
            int to = e - endMargin;
            if (matchConstraint == 0) return new int[] {from, Math.max(from, to)};
            int begin = from + Math.round((to - from - measured) * bias);
            return new int[] {begin, begin + measured};
        }
        if (e != null) {
            int end = e - endMargin;
            return new int[] {end - measured, end};
        }
        int begin = (s != null ? s : parentStart) + startMargin;
        return new int[] {begin, begin + measured};
    }

    /** An anchor's coordinate: anchor[0] ties to the target's start side, anchor[1] to its end side. */
    private Integer edge(int[] anchor, int parentStart, int parentEnd, int[][] done) {
        if (anchor[0] != UNSET) return target(anchor[0], true, parentStart, parentEnd, done);
        if (anchor[1] != UNSET) return target(anchor[1], false, parentStart, parentEnd, done);
        return null;
    }

    private Integer target(int id, boolean startSide, int parentStart, int parentEnd, int[][] done) {
        if (id == PARENT_ID) return startSide ? parentStart : parentEnd;
        for (int k = 0; k < getChildCount(); k++) {
            if (getChildAt(k).getId() == id) {
                if (done[k] == null) return null;
                return startSide ? done[k][0] : done[k][1];
            }
        }
        return startSide ? parentStart : parentEnd;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /** A child's constraints: for each side, the id (or PARENT_ID) of what it is tied to. */
    public static class LayoutParams extends MarginLayoutParams {
        public int startToStart = UNSET, startToEnd = UNSET, endToStart = UNSET, endToEnd = UNSET;
        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) return;
            for (int k = 0; k < attrs.getAttributeCount(); k++) {
                String name = attrs.getAttributeName(k);
                if (name == null || !name.startsWith("layout_constraint")) continue;
                String key = name.substring("layout_constraint".length());
                if (key.equals("Horizontal_bias")) {
                    horizontalBias = attrs.getAttributeFloatValue(k, 0.5f);
                    continue;
                }
                if (key.equals("Vertical_bias")) {
                    verticalBias = attrs.getAttributeFloatValue(k, 0.5f);
                    continue;
                }
                String value = attrs.getAttributeValue(k);
                int id = "parent".equals(value) || "0".equals(value) ? PARENT_ID : attrs.getAttributeResourceValue(k, UNSET);
                switch (key) {
                    case "Start_toStartOf": startToStart = id; break;
                    case "Start_toEndOf": startToEnd = id; break;
                    case "End_toStartOf": endToStart = id; break;
                    case "End_toEndOf": endToEnd = id; break;
                    case "Left_toLeftOf": leftToLeft = id; break;
                    case "Left_toRightOf": leftToRight = id; break;
                    case "Right_toLeftOf": rightToLeft = id; break;
                    case "Right_toRightOf": rightToRight = id; break;
                    case "Top_toTopOf": topToTop = id; break;
                    case "Top_toBottomOf": topToBottom = id; break;
                    case "Bottom_toTopOf": bottomToTop = id; break;
                    case "Bottom_toBottomOf": bottomToBottom = id; break;
                    default: break;
                }
            }
        }

        int[] startAnchor() {
            return startToStart != UNSET || startToEnd != UNSET ? new int[] {startToStart, startToEnd}
                    : new int[] {leftToLeft, leftToRight};
        }

        int[] endAnchor() {
            return endToStart != UNSET || endToEnd != UNSET ? new int[] {endToStart, endToEnd}
                    : new int[] {rightToLeft, rightToRight};
        }
    }
}
