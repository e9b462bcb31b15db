package lists;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import adapter.ViewHolderFactory;
import recycler.RecyclerAdapter;

/**
 * Binds a RecyclerView of a screen as a list of items of type T: the rows come from the screen's
 * holder factory, laid out in a line, and the items the presenter sets are bound to them by the
 * binder it gives.
 */
public class ListBinding<T> implements states.ListView<T> {

    public final RecyclerView recyclerView;
    public final ViewHolderFactory factory;
    public final List<T> items = new ArrayList<>();
    public final Adapter adapter = new Adapter();
    /** Binds one item to its row; rows are left as created while none is set. */
    public BiConsumer<RecyclerView.ViewHolder, T> binder;

    /**
     * The list with id viewId in the activity. The orientation (vertical by default), the reverse
     * flag (false by default) and an item decoration (none by default) are taken from the
     * arguments unless defaults says (bits 8, 16 and 32, in that order) that the default is meant.
     */
    public ListBinding(Activity activity, int viewId, ViewHolderFactory factory, int orientation,
            boolean reverseLayout, RecyclerView.ItemDecoration decoration, int defaults) {
        if ((defaults & 8) != 0) {
            orientation = RecyclerView.VERTICAL;
        }
        if ((defaults & 16) != 0) {
            reverseLayout = false;
        }
        if ((defaults & 32) != 0) {
            decoration = null;
        }
        this.recyclerView = activity.findViewById(viewId);
        if (recyclerView == null) {
            throw new IllegalStateException("No list with id 0x" + Integer.toHexString(viewId) + " in " + activity);
        }
        this.factory = factory;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, orientation, reverseLayout));
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setBinder(BiConsumer<RecyclerView.ViewHolder, T> binder) {
        this.binder = binder;
        adapter.notifyDataSetChanged();
    }

    /** Shows these items in place of the ones shown. */
    public void setItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        adapter.notifyDataSetChanged();
    }

    /** The adapter of the list: rows from the factory, one per item. */
    public final class Adapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return factory.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BiConsumer<RecyclerView.ViewHolder, T> current = binder;
            if (current != null) {
                current.accept(holder, items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
