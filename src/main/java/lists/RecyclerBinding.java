package lists;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import list.RecyclerListBinding;

/**
 * A recycler list of a screen as a state.RecyclerState of items of type T: bound like a
 * RecyclerListBinding (the same arguments: holder factory, layout manager, reverse flag,
 * decoration, fixed size, extra data, and the defaults bits for the fourth to eighth argument).
 */
public class RecyclerBinding<T> extends RecyclerListBinding<T> implements state.RecyclerState<T> {

    public RecyclerBinding(Activity activity, int viewId, ViewHolderFactory factory,
            RecyclerView.LayoutManager layoutManager, boolean reverseLayout,
            RecyclerView.ItemDecoration decoration, boolean fixedSize, Object extra, int defaults) {
        super(activity, viewId, factory, layoutManager, reverseLayout, decoration, fixedSize, extra, defaults);
    }
}
