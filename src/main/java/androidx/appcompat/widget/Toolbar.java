package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.tasks4.S0_2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx.appcompat's Toolbar: a bar that lays its children out from the start edge
 * (title first) with its menu ({@code a}) at the end. While a menu item's action view is expanded
 * ({@code w}) the other children wait in {@code V} and the collapse button ({@code v_3}) shows.
 * {@code a0} holds the menu providers, {@code c0} the menu item listener and {@code i0} the menu's
 * callback; every child's params are the toolbar's own (S0_2).
 */
public class Toolbar extends ViewGroup {

    /** The menu providers of the bar (in {@code c}). */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> c = new CopyOnWriteArrayList<>();
    }

    /** The menu view. */
    public ActionMenuView a;
    /** The collapse button shown while an action view is expanded. */
    public ImageButton v_3;
    /** The expanded action view, or null. */
    public View w;
    /** Gravity of the buttons. */
    public int E = Gravity.START | Gravity.CENTER_VERTICAL;
    /** Children put aside while an action view is expanded. */
    public final ArrayList<View> V = new ArrayList<>();
    public final MenuHost a0 = new MenuHost();
    /** The menu item click listener, or null. */
    public Object c0;
    /** The menu's callback, or null. */
    public o.j_2 i0;
    private TextView titleView;
    private CharSequence title;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fresh params for a child: wrap content, vertically centred at the start. */
    public static S0_2 h() {
        S0_2 params = new S0_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.a = Gravity.START | Gravity.CENTER_VERTICAL;
        return params;
    }

    /** Makes the collapse button on first use; a click collapses the expanded action view. */
    public void c() {
        if (v_3 != null) return;
        v_3 = new ImageButton(getContext());
        v_3.setContentDescription("Collapse");
        S0_2 params = h();
        params.a = (E & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.START;
        params.b = 2;
        v_3.setLayoutParams(params);
        v_3.setOnClickListener(v -> collapseActionView());
    }

    /** Removes the expanded action view and brings the other children back. */
    public void collapseActionView() {
        if (w == null) return;
        removeView(w);
        if (v_3 != null) removeView(v_3);
        w = null;
        for (int k = V.size() - 1; k >= 0; k--) addView(V.get(k));
        V.clear();
        requestLayout();
        w();
    }

    public boolean hasExpandedActionView() {
        return w != null;
    }

    /** Opens the menu's overflow; false without a menu. */
    public boolean v() {
        return a != null && a.showOverflowMenu();
    }

    /** Shows the collapse button only while an action view is expanded. */
    public void w() {
        if (v_3 != null) v_3.setVisibility(w != null ? VISIBLE : GONE);
    }

    public ActionMenuView getMenuView() {
        if (a == null) {
            a = new ActionMenuView(getContext());
            S0_2 params = h();
            params.a = Gravity.END | (E & Gravity.VERTICAL_GRAVITY_MASK);
            params.b = 2;
            a.setLayoutParams(params);
            addView(a);
        }
        return a;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView == null && title != null && title.length() > 0) {
            titleView = new TextView(getContext());
            titleView.setSingleLine();
            S0_2 params = h();
            params.b = 2;
            titleView.setLayoutParams(params);
            addView(titleView, 0);
        }
        if (titleView != null) titleView.setText(title);
    }

    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthSpec, width, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightSpec));
    }

    /** Children go from the start edge in order; the menu goes to the end edge. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int width = r - l;
        int height = b - t;
        int start = getPaddingStart();
        int end = width - getPaddingEnd();
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            int top = Math.max(getPaddingTop(), (height - ch) / 2);
            int left;
            if (child == a) {
                left = rtl ? width - end + lp.getMarginEnd() : end - lp.getMarginEnd() - cw;
            } else {
                int pos = start + lp.getMarginStart();
                left = rtl ? width - pos - cw : pos;
                start = pos + cw + lp.getMarginEnd();
            }
            child.layout(left, top, left + cw, top + ch);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof S0_2;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return h();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new S0_2(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new S0_2(p);
    }
}
