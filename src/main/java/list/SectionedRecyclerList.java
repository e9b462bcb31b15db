package list;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;

/**
 * A recycler list of a screen whose items come in sections under headers (a
 * state.GroupedListState): the headers and items are rows of the one list, each made by the
 * screen's holder factory for its view type. The arguments are those of RecyclerListBinding.
 */
public class SectionedRecyclerList<T> extends RecyclerListBinding<T> implements state.GroupedListState {

    public SectionedRecyclerList(Activity activity, int viewId, ViewHolderFactory factory,
            RecyclerView.LayoutManager layoutManager, boolean reverseLayout,
            RecyclerView.ItemDecoration decoration, boolean fixedSize, Object extra, int defaults) {
        super(activity, viewId, factory, layoutManager, reverseLayout, decoration, fixedSize, extra, defaults);
    }
}
