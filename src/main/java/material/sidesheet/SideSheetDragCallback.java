/*
 * Supplies the edge math a sheet delegate needs for a side sheet, and every method switches on
 * side. Side 0 anchors the sheet to the left edge, and any other value mirrors the math against
 * the right edge. All widths and offsets are read from the shared SideSheetBehavior on each call,
 * so results follow its current field values. The expanded and hidden offsets feed shouldHide and
 * getDragFraction, so changing how one is derived moves the others.
 */
package material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.SheetDelegate;

/** Sheet geometry for one side: {@code side} 0 is the left edge, any other value the right edge. */
public final class SideSheetDragCallback extends SheetDelegate {
    /**
     * Every width and offset comes from this behavior's fields, read on each call rather than
     * copied.
     */
    public final SideSheetBehavior sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        this.side = i;
        this.sheetBehavior = sideSheetBehavior;
    }

    public final int side;

    @Override
    public final boolean shouldHide(View view) {
        switch (this.side) {
            case 0:
                // The left side hides once its right edge is below half the distance from the
                // hidden offset to the expanded offset; expanded 0 and hidden -300 give a
                // threshold of 150. The right side hides once its left edge passes the average of
                // m and the expanded offset.
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return view.getLeft() > (this.sheetBehavior.m + getExpandedOffset()) / 2;
        }
    }

    @Override
    public final boolean isFlinging(float f, float f2) {
        switch (this.side) {
            case 0:
                // Counts only mostly horizontal motion faster than 500 in magnitude, so (600, 100)
                // qualifies and (600, 700) does not.
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
        }
    }

    @Override
    public final boolean shouldSettle(View view, float f) {
        float right;
        switch (this.side) {
            case 0:
                right = view.getLeft();
                // Adds velocity times the behavior's k to the edge and tests whether the magnitude
                // exceeds 0.5; an edge of 0, a k of 0.1 and a velocity of 10 give 1.0, which is
                // true.
                float f2 = right + (this.sheetBehavior.k * f);
                this.sheetBehavior.getClass();
                return Math.abs(f2) > 0.5f;
            default:
                right = view.getRight();
                float f22 = right + (this.sheetBehavior.k * f);
                this.sheetBehavior.getClass();
                return Math.abs(f22) > 0.5f;
        }
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.side) {
            case 0:
                // Margins change only when i is at most m. The left side sets leftMargin to i2,
                // and the right side sets rightMargin to m minus i, so m 1000 and i 700 give 300.
                if (i <= this.sheetBehavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                int i3 = this.sheetBehavior.m;
                if (i <= i3) {
                    marginLayoutParams.rightMargin = i3 - i;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float getDragFraction(int i) {
        float expandedOffset;
        float f;
        switch (this.side) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                // The fraction is the distance from hidden over the span to expanded. On the left
                // side, hidden -300, expanded 0 and position -150 give 0.5, and equal offsets make
                // the divisor zero.
                expandedOffset = i - hiddenOffset;
                f = getExpandedOffset() - hiddenOffset;
                break;
            default:
                float f2 = this.sheetBehavior.m;
                expandedOffset = f2 - i;
                f = f2 - getExpandedOffset();
                break;
        }
        return expandedOffset / f;
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.side) {
            case 0:
                // Clamped at 0 so the offset never goes negative. The right side uses m minus l_2
                // minus o, so 1000, 300 and 16 give 684.
                return Math.max(0, this.sheetBehavior.n + this.sheetBehavior.o);
            default:
                return Math.max(0, (this.sheetBehavior.m - this.sheetBehavior.l_2) - this.sheetBehavior.o);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.side) {
            case 0:
                // The left side's hidden offset sits l_2 plus o past the left edge, and the right
                // side's hidden offset is m itself.
                return (-this.sheetBehavior.l_2) - this.sheetBehavior.o;
            default:
                return this.sheetBehavior.m;
        }
    }

    @Override
    public final int getCollapsedOffset() {
        switch (this.side) {
            case 0:
                return this.sheetBehavior.o;
            default:
                return this.sheetBehavior.m;
        }
    }

    @Override
    public final int getHiddenEdgeOffset() {
        switch (this.side) {
            case 0:
                return -this.sheetBehavior.l_2;
            default:
                // The right side reuses the expanded offset here instead of a field value.
                return getExpandedOffset();
        }
    }

    @Override
    public final int getViewInnerEdge(View view) {
        switch (this.side) {
            case 0:
                // The inner edge is pushed outward by o: the right edge plus o on the left side,
                // and the left edge minus o on the right side.
                return view.getRight() + this.sheetBehavior.o;
            default:
                return view.getLeft() - this.sheetBehavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSwipeDirection() {
        switch (this.side) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isSwipeDirectionValid(float f) {
        switch (this.side) {
            case 0:
                // The left side accepts only positive values and the right side only negative
                // ones, so zero is never valid.
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }
}
