package list;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;

/**
 * A recycler list of a screen (a state.ListState of items of type T), bound like a
 * RecyclerListBinding that never has a fixed size: rows from the screen's holder factory, laid out
 * by layoutManager (a vertical line by default, reversed when reverseLayout), spaced by
 * decoration. Bits 8, 16, 32 and 64 of defaults say that the default of the fourth to seventh
 * argument is meant.
 */
public class RecyclerList<T> extends RecyclerListBinding<T> {

    public RecyclerList(Activity activity, int viewId, ViewHolderFactory factory,
            RecyclerView.LayoutManager layoutManager, boolean reverseLayout,
            RecyclerView.ItemDecoration decoration, Object extra, int defaults) {
        super(activity, viewId, factory, layoutManager, reverseLayout, decoration, false, extra,
                (defaults & 56) | 64 | ((defaults & 64) != 0 ? 128 : 0));
    }
}
