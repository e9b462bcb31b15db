package com.google.android.material.sidesheet;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import drag.DragHelper;
import material.sidesheet.SideSheetDragCallback;
import material.sidesheet.SideSheetSavedState;
import sheet.SheetDelegate;

import java.lang.ref.WeakReference;

/**
 * Stand-in for material's SideSheetBehavior: keeps a CoordinatorLayout child as a sheet at the left
 * or right edge (by its gravity), expanded or hidden, its geometry worked out by a
 * SideSheetDragCallback for that side. {@code h} is the state, {@code i} the drag helper while a
 * drag or settle runs, {@code k} the hide friction, {@code l_2} the sheet's width, {@code m} the
 * parent's width, {@code n} the parent's start inset and {@code o} the inner margin.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The state. */
    public int h = STATE_HIDDEN;
    /** The drag helper of a running drag or settle, or null. */
    public DragHelper i;
    /** How much of a fling's velocity projects the sheet's edge. */
    public float k = 0.1f;
    /** The sheet's width. */
    public int l_2;
    /** The parent's width. */
    public int m;
    /** The parent's start inset. */
    public int n;
    /** The margin between the sheet and its edge. */
    public int o;
    public WeakReference<V> viewRef;
    private SheetDelegate sheetDelegate;

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The geometry for the child's side: gravity left or start (in LTR) is side 0, else side 1. */
    private SheetDelegate delegateFor(V child) {
        int gravity = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).gravity;
        int absolute = Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection());
        int side = (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0 : 1;
        if (!(sheetDelegate instanceof SideSheetDragCallback) || ((SideSheetDragCallback) sheetDelegate).side != side) {
            sheetDelegate = new SideSheetDragCallback(this, side);
        }
        return sheetDelegate;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (viewRef == null || viewRef.get() != child) viewRef = new WeakReference<>(child);
        SheetDelegate delegate = delegateFor(child);
        parent.onLayoutChild(child, layoutDirection);
        m = parent.getWidth();
        l_2 = child.getWidth();
        n = parent.getPaddingLeft();
        child.offsetLeftAndRight(leftForState(delegate, h) - child.getLeft());
        return true;
    }

    private int leftForState(SheetDelegate delegate, int state) {
        return state == STATE_EXPANDED ? delegate.getExpandedOffset() : delegate.getHiddenOffset();
    }

    public int getState() {
        return h;
    }

    /** Moves the sheet to expanded or hidden (at once when laid out, else at its next layout). */
    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        V child = viewRef != null ? viewRef.get() : null;
        if (child != null && sheetDelegate != null) {
            child.offsetLeftAndRight(leftForState(sheetDelegate, state) - child.getLeft());
        }
        setStateInternal(state);
    }

    /** Takes a new state and shows or hides the sheet view for it. */
    public void setStateInternal(int state) {
        if (h == state) return;
        h = state;
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) return;
        child.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
    }

    /** The settle ended at this state (the short name of setStateInternal). */
    public void t(int state) {
        setStateInternal(state);
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return new SideSheetSavedState(this);
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        if (state instanceof SideSheetSavedState) {
            int saved = ((SideSheetSavedState) state).state;
            h = saved == STATE_DRAGGING || saved == STATE_SETTLING ? STATE_HIDDEN : saved;
        }
    }
}
