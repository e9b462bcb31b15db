package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.coordinatorlayout: a frame that places its children by gravity and margins,
 * and lets each child's Behavior lay it out, watch the children it depends on (told again whenever
 * such a child moves or resizes) and take touch events first. A child's behavior comes from its
 * params or its {@code layout_behavior} attribute (a class name, relative names taken from the
 * app's package). {@code F} is the last window insets applied and {@code G} whether a status bar
 * area is drawn.
 */
public class CoordinatorLayout extends ViewGroup {

    /** The last window insets applied to the layout. */
    public Object F;
    /** Whether the layout draws a status bar area. */
    public boolean G;

    private final Map<View, Rect> lastDependencyRects = new HashMap<>();
    private View touchingChild;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        dispatchDependentViewsChanged(false);
        return true;
    };

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Behavior behavior = lp.getBehavior();
            if (behavior == null || !behavior.onMeasureChild(this, child, widthSpec, 0, heightSpec, 0)) {
                measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            }
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Behavior behavior = lp.getBehavior();
            if (behavior == null || !behavior.onLayoutChild(this, child, getLayoutDirection())) {
                onLayoutChild(child, getLayoutDirection());
            }
        }
        dispatchDependentViewsChanged(true);
    }

    /** Places a child inside the padding by its gravity (top-start when none) and margins. */
    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect parent = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        Rect out = new Rect();
        int gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), parent, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    /** Tells each behavior about the children it depends on that moved or resized (or all, when forced). */
    void dispatchDependentViewsChanged(boolean force) {
        int count = getChildCount();
        for (int d = 0; d < count; d++) {
            View dependency = getChildAt(d);
            Rect now = new Rect(dependency.getLeft(), dependency.getTop(), dependency.getRight(), dependency.getBottom());
            Rect last = lastDependencyRects.get(dependency);
            boolean moved = last == null || !last.equals(now);
            lastDependencyRects.put(dependency, now);
            if (!moved && !force) continue;
            for (int k = 0; k < count; k++) {
                View child = getChildAt(k);
                if (child == dependency) continue;
                Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
                if (behavior != null && behavior.layoutDependsOn(this, child, dependency)) {
                    behavior.onDependentViewChanged(this, child, dependency);
                }
            }
        }
    }

    /** The children the given child's behavior depends on. */
    public java.util.List<View> getDependencies(View child) {
        java.util.List<View> out = new java.util.ArrayList<>();
        Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
        if (behavior == null) return out;
        for (int k = 0; k < getChildCount(); k++) {
            View other = getChildAt(k);
            if (other != child && behavior.layoutDependsOn(this, child, other)) out.add(other);
        }
        return out;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) touchingChild = null;
        for (int k = getChildCount() - 1; k >= 0; k--) {
            View child = getChildAt(k);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior != null && behavior.onInterceptTouchEvent(this, child, ev)) {
                touchingChild = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (touchingChild != null) {
            Behavior behavior = ((LayoutParams) touchingChild.getLayoutParams()).getBehavior();
            handled = behavior != null && behavior.onTouchEvent(this, touchingChild, ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) touchingChild = null;
        return handled || super.onTouchEvent(ev);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    /** Builds the behavior a {@code layout_behavior} attribute names. */
    static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
        if (name == null || name.isEmpty()) return null;
        String fullName = name.startsWith(".") ? context.getPackageName() + name
                : name.indexOf('.') < 0 ? context.getPackageName() + "." + name : name;
        try {
            Class<?> clazz = Class.forName(fullName, false, context.getClassLoader());
            try {
                Constructor<?> c = clazz.getConstructor(Context.class, AttributeSet.class);
                return (Behavior) c.newInstance(context, attrs);
            } catch (NoSuchMethodException e) {
                return (Behavior) clazz.getConstructor().newInstance();
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
        }
    }

    /**
     * What a child does in the layout. {@code c} is the short name of layoutDependsOn and {@code e}
     * of onDependentViewChanged: override either form.
     */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public void onAttachedToLayoutParams(LayoutParams params) {
        }

        public void onDetachedFromLayoutParams() {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return c(parent, child, dependency);
        }

        public boolean c(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return e(parent, child, dependency);
        }

        public boolean e(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
            return View.BaseSavedState.EMPTY_STATE;
        }

        public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        }
    }

    /** A child's params: gravity, margins and its behavior. */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        private Behavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            if (attrs == null) return;
            for (int k = 0; k < attrs.getAttributeCount(); k++) {
                String name = attrs.getAttributeName(k);
                if ("layout_behavior".equals(name)) {
                    String value = attrs.getAttributeValue(k);
                    if (value != null && value.startsWith("@")) {
                        int id = attrs.getAttributeResourceValue(k, 0);
                        value = id != 0 ? context.getString(id) : null;
                    }
                    setBehavior(parseBehavior(context, attrs, value));
                } else if ("layout_gravity".equals(name)) {
                    gravity = attrs.getAttributeIntValue(k, Gravity.NO_GRAVITY);
                }
            }
        }

        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
            gravity = source.gravity;
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public Behavior getBehavior() {
            return behavior;
        }

        public void setBehavior(Behavior behavior) {
            if (this.behavior == behavior) return;
            if (this.behavior != null) this.behavior.onDetachedFromLayoutParams();
            this.behavior = behavior;
            if (behavior != null) behavior.onAttachedToLayoutParams(this);
        }
    }
}
