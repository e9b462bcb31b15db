package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for androidx.drawerlayout: the first child without a start/end gravity fills the layout;
 * children with a start or end {@code layout_gravity} are drawers that slide in over it from that
 * edge when opened. Short names as the code calls them: {@code j} is-drawer, {@code l} is-open,
 * {@code m} open, {@code b} close, {@code f} the lock mode.
 */
public class DrawerLayout extends ViewGroup {

    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;

    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private int lockModeStart = LOCK_MODE_UNLOCKED;
    private int lockModeEnd = LOCK_MODE_UNLOCKED;
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static int absoluteGravity(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int gravity = params instanceof LayoutParams ? ((LayoutParams) params).gravity : Gravity.NO_GRAVITY;
        return Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** Whether the view is a drawer (has a left or right gravity). */
    public static boolean j(View child) {
        int gravity = absoluteGravity(child);
        return (gravity & Gravity.LEFT) == Gravity.LEFT || (gravity & Gravity.RIGHT) == Gravity.RIGHT;
    }

    /** Whether the drawer view is open. */
    public static boolean l(View drawer) {
        if (!j(drawer)) throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    public boolean isDrawerOpen(View drawer) {
        return l(drawer);
    }

    /** The lock mode of the drawer's edge. */
    public int f(View drawer) {
        if (!j(drawer)) throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        return absoluteGravity(drawer) == Gravity.LEFT ? lockModeStart : lockModeEnd;
    }

    public int getDrawerLockMode(View drawer) {
        return f(drawer);
    }

    public void setDrawerLockMode(int lockMode) {
        lockModeStart = lockMode;
        lockModeEnd = lockMode;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (!j(child)) continue;
            if (lockMode == LOCK_MODE_LOCKED_OPEN) m(child);
            else if (lockMode == LOCK_MODE_LOCKED_CLOSED) b(child);
        }
    }

    /** Opens a drawer. */
    public void m(View drawer) {
        setOpen(drawer, true);
    }

    public void openDrawer(View drawer) {
        m(drawer);
    }

    /** Closes a drawer. */
    public void b(View drawer) {
        setOpen(drawer, false);
    }

    public void closeDrawer(View drawer) {
        b(drawer);
    }

    private void setOpen(View drawer, boolean open) {
        if (!j(drawer)) throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        if (lp.open == open) return;
        lp.open = open;
        requestLayout();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open) listener.onDrawerOpened(drawer);
            else listener.onDrawerClosed(drawer);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void removeDrawerListener(DrawerListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (j(child)) {
                child.measure(getChildMeasureSpec(widthSpec, lp.leftMargin + lp.rightMargin, lp.width),
                        getChildMeasureSpec(heightSpec, lp.topMargin + lp.bottomMargin, lp.height));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
            }
        }
    }

    /** Content fills the layout; a drawer sits inside its edge when open and just outside it when closed. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (!j(child)) {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + cw, lp.topMargin + ch);
            } else {
                boolean left = absoluteGravity(child) == Gravity.LEFT;
                int childLeft = left ? (lp.open ? 0 : -cw) : (lp.open ? width - cw : width);
                child.layout(childLeft, lp.topMargin, childLeft + cw, lp.topMargin + ch);
                child.setVisibility(lp.open ? VISIBLE : INVISIBLE);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /** A child's params: its gravity (start/end makes it a drawer) and whether it is open. */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        boolean open;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs != null) {
                for (int k = 0; k < attrs.getAttributeCount(); k++) {
                    if ("layout_gravity".equals(attrs.getAttributeName(k))) {
                        gravity = attrs.getAttributeIntValue(k, Gravity.NO_GRAVITY);
                    }
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
