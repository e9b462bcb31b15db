package list;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import lists.ListBinding;

/**
 * A recycler list of a screen as a state.ListState of items of type T, bound like a ListBinding
 * (holder factory, orientation, reverse flag, decoration, and the defaults bits for the fourth to
 * sixth argument).
 */
public class RecyclerBinding<T> extends ListBinding<T> implements state.ListState<T> {

    public RecyclerBinding(Activity activity, int viewId, ViewHolderFactory factory, int orientation,
            boolean reverseLayout, RecyclerView.ItemDecoration decoration, int defaults) {
        super(activity, viewId, factory, orientation, reverseLayout, decoration, defaults);
    }
}
