package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in for material's BottomSheetBehavior: keeps a CoordinatorLayout child as a sheet at the
 * bottom, either expanded (its full height shown), collapsed (the peek height shown) or hidden
 * (when hideable), moves it to the offset of a new state and tells its callbacks. A finger dragging
 * the sheet moves it, and on release it settles to the nearest state. The short names the
 * code calls stand for the named setters: {@code D} hideable, {@code E} peek height, {@code F} state,
 * {@code J} settling to a state. The inset fields ({@code o}..{@code w}) say which window insets pad
 * or margin the sheet.
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    /** Told when the sheet changes state or slides. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    /** Pad the bottom by the window's bottom inset. */
    public boolean o;
    /** Pad the left by the window's left inset. */
    public boolean p;
    /** Pad the right by the window's right inset. */
    public boolean q;
    /** Take the window's left inset as the left margin. */
    public boolean s;
    /** Take the window's right inset as the right margin. */
    public boolean t;
    /** Take the window's top inset as the top margin. */
    public boolean u;
    /** The window's bottom inset last applied. */
    public int v;
    /** The window's top inset last applied. */
    public int w;

    private int state = STATE_COLLAPSED;
    private int peekHeight = PEEK_HEIGHT_AUTO;
    private boolean hideable;
    private boolean skipCollapsed;
    private int parentHeight;
    private int parentWidth;
    private WeakReference<V> viewRef;
    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        for (int k = 0; k < attrs.getAttributeCount(); k++) {
            String name = attrs.getAttributeName(k);
            if ("behavior_hideable".equals(name)) {
                hideable = attrs.getAttributeBooleanValue(k, false);
            } else if ("behavior_skipCollapsed".equals(name)) {
                skipCollapsed = attrs.getAttributeBooleanValue(k, false);
            } else if ("behavior_peekHeight".equals(name)) {
                String value = attrs.getAttributeValue(k);
                if ("auto".equals(value)) {
                    peekHeight = PEEK_HEIGHT_AUTO;
                } else {
                    int id = attrs.getAttributeResourceValue(k, 0);
                    peekHeight = id != 0 ? context.getResources().getDimensionPixelSize(id)
                            : (int) android.util.TypedValue.complexToDimension(
                                    attrs.getAttributeIntValue(k, 0), context.getResources().getDisplayMetrics());
                }
            }
        }
    }

    /** The behavior of a CoordinatorLayout child, which must be a BottomSheetBehavior. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (viewRef == null || viewRef.get() != child) viewRef = new WeakReference<>(child);
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        parentWidth = parent.getWidth();
        child.offsetTopAndBottom(topForState(child, state) - child.getTop());
        return true;
    }

    private int effectivePeekHeight(View child) {
        if (peekHeight == PEEK_HEIGHT_AUTO) {
            // Auto: what a 16:9 area of the parent's width leaves of its height, at most the sheet.
            return Math.min(child.getHeight(), Math.max(0, parentHeight - parentWidth * 9 / 16));
        }
        return peekHeight;
    }

    /** The child's top in the parent for a state. */
    int topForState(View child, int state) {
        int expanded = Math.max(0, parentHeight - child.getHeight());
        switch (state) {
            case STATE_EXPANDED:
                return expanded;
            case STATE_HALF_EXPANDED:
                return Math.max(expanded, parentHeight / 2);
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return Math.max(expanded, parentHeight - effectivePeekHeight(child));
        }
    }

    public int getState() {
        return state;
    }

    private float downY;
    private int downTop;
    private boolean dragging;

    /** A touch on the sheet that moves past the touch slop is a drag: the parent hands it on to onTouchEvent. */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            downY = ev.getY();
            downTop = ev.getX() >= child.getLeft() && ev.getX() < child.getRight() && ev.getY() >= child.getTop() ? child.getTop() : -1;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && downTop >= 0
                && Math.abs(ev.getY() - downY) > ViewConfiguration.get(child.getContext()).getScaledTouchSlop()) {
            dragging = true;
            setStateInternal(STATE_DRAGGING);
        }
        return dragging;
    }

    /** The dragged sheet follows the finger (between expanded and collapsed, or hidden when hideable); released, it settles to the nearest state. */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!dragging) return false;
        int expanded = topForState(child, STATE_EXPANDED);
        int collapsed = topForState(child, STATE_COLLAPSED);
        int top = Math.max(expanded, Math.min(hideable ? parentHeight : collapsed, downTop + Math.round(ev.getY() - downY)));
        child.offsetTopAndBottom(top - child.getTop());
        dispatchOnSlide(child);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            J(child, top < (expanded + collapsed) / 2 ? STATE_EXPANDED : hideable && top > (collapsed + parentHeight) / 2 ? STATE_HIDDEN : STATE_COLLAPSED, true);
        }
        return true;
    }

    /** Moves the sheet to a new state (at once when it is laid out, else at its next layout). */
    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        if (!hideable && state == STATE_HIDDEN) return;
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) {
            setStateInternal(state);
        } else {
            J(child, state, false);
        }
    }

    public void F(int state) {
        setState(state);
    }

    /** Settles the sheet view to a state: moves it there and reports the new state and slide. */
    public void J(View child, int state, boolean animate) {
        int top = topForState(child, state);
        if (child.getTop() != top) {
            setStateInternal(STATE_SETTLING);
            child.offsetTopAndBottom(top - child.getTop());
            dispatchOnSlide(child);
        }
        setStateInternal(state);
    }

    void setStateInternal(int state) {
        if (this.state == state) return;
        this.state = state;
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) return;
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(child, state);
        }
    }

    private void dispatchOnSlide(View child) {
        int collapsed = topForState(child, STATE_COLLAPSED);
        int expanded = topForState(child, STATE_EXPANDED);
        int top = child.getTop();
        float offset;
        if (top > collapsed || collapsed == expanded) {
            int range = parentHeight - collapsed;
            offset = range == 0 ? -1f : (float) (collapsed - top) / range;
        } else {
            offset = (float) (collapsed - top) / (collapsed - expanded);
        }
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onSlide(child, offset);
        }
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setPeekHeight(int peekHeight) {
        if (this.peekHeight == peekHeight) return;
        this.peekHeight = Math.max(PEEK_HEIGHT_AUTO, peekHeight);
        V child = viewRef != null ? viewRef.get() : null;
        if (child != null && state == STATE_COLLAPSED) {
            child.offsetTopAndBottom(topForState(child, STATE_COLLAPSED) - child.getTop());
        }
    }

    public void E(int peekHeight) {
        setPeekHeight(peekHeight);
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setHideable(boolean hideable) {
        if (this.hideable == hideable) return;
        this.hideable = hideable;
        if (!hideable && state == STATE_HIDDEN) setState(STATE_COLLAPSED);
    }

    public void D(boolean hideable) {
        setHideable(hideable);
    }

    public boolean getSkipCollapsed() {
        return skipCollapsed;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    /** Replaces all callbacks with this one (none when null). */
    @Deprecated
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.clear();
        if (callback != null) callbacks.add(callback);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    /** The window's bottom system-gesture inset last applied. */
    public int m;

    /** Puts the sheet where its state says again, after the insets it pads for changed. */
    public void N() {
        V child = viewRef == null ? null : viewRef.get();
        if (child != null) {
            child.offsetTopAndBottom(topForState(child, state) - child.getTop());
        }
    }
}
