package app.views;

import android.view.View;

/** The padding a view had from its layout, on each side, kept so insets can be added to it. */
public final class ViewPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The view's padding as it is now. */
    public static ViewPadding of(View view) {
        return new ViewPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
