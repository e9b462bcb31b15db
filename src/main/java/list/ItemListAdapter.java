package list;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import lists.ListBinding;

/**
 * A list of options on a screen (a state.OptionListState, e.g. cancellation reasons): a list
 * binding whose rows come from the screen's holder factory.
 */
public class ItemListAdapter<T> extends ListBinding<T> implements state.OptionListState {

    public ItemListAdapter(Activity activity, int viewId, ViewHolderFactory factory, int orientation,
            boolean reverseLayout, RecyclerView.ItemDecoration decoration, int defaults) {
        super(activity, viewId, factory, orientation, reverseLayout, decoration, defaults);
    }
}
