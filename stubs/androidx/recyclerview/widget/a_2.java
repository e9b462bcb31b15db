package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for androidx.recyclerview: RecyclerView.LayoutManager under its short name, as the code of another
 * build calls it (w() child count, v(i) child at, J(), and the static per-view helpers M, B and E).
 */
public abstract class a_2 {
    /** The number of attached children. */
    public abstract int w();

    /** The attached child at index. */
    public abstract View v(int index);

    public abstract int J();

    /** The layout position of a child view (LayoutManager.getPosition). */
    public static int M(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }

    /** The left edge of a child including its decoration (LayoutManager.getDecoratedLeft). */
    public static int B(View view) {
        return view.getLeft() - ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.left;
    }

    /** The right edge of a child including its decoration (LayoutManager.getDecoratedRight). */
    public static int E(View view) {
        return view.getRight() + ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.right;
    }
}
