package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures a list's children along its scroll direction (vertical or horizontal): where a child
 * starts and ends with its margins, and the space between the list's paddings.
 */
public final class OrientationHelper {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final ViewGroup parent;
    public final int orientation;

    public OrientationHelper(ViewGroup parent, int orientation) {
        this.parent = parent;
        this.orientation = orientation;
    }

    public static OrientationHelper createVerticalHelper(ViewGroup parent) {
        return new OrientationHelper(parent, VERTICAL);
    }

    public static OrientationHelper createHorizontalHelper(ViewGroup parent) {
        return new OrientationHelper(parent, HORIZONTAL);
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    /** The child's start edge less its start margin. */
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams m = margins(view);
        if (orientation == VERTICAL) {
            return view.getTop() - (m != null ? m.topMargin : 0);
        }
        return view.getLeft() - (m != null ? m.leftMargin : 0);
    }

    /** The child's end edge plus its end margin. */
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams m = margins(view);
        if (orientation == VERTICAL) {
            return view.getBottom() + (m != null ? m.bottomMargin : 0);
        }
        return view.getRight() + (m != null ? m.rightMargin : 0);
    }

    /** The list's start padding: where its content starts. */
    public int getStartAfterPadding() {
        return orientation == VERTICAL ? parent.getPaddingTop() : parent.getPaddingLeft();
    }

    /** The list's size between its paddings. */
    public int getTotalSpace() {
        if (orientation == VERTICAL) {
            return parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        }
        return parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
    }
}
