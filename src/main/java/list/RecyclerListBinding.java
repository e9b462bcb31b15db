package list;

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
 * Binds a RecyclerView of a screen as a list of items of type T (a state.ListState): rows come
 * from the screen's holder factory and the items the presenter sets are bound to them by the
 * binder it gives.
 */
public class RecyclerListBinding<T> implements state.ListState<T> {

    public final RecyclerView recyclerView;
    public final ViewHolderFactory factory;
    public final List<T> items = new ArrayList<>();
    public final Adapter adapter = new Adapter();
    /** Binds one item to its row; rows are left as created while none is set. */
    public BiConsumer<RecyclerView.ViewHolder, T> binder;

    /**
     * The list with id viewId in the activity, laid out by layoutManager (a vertical line by
     * default, reversed when reverseLayout), spaced by decoration (none by default), with a fixed
     * size when fixedSize (false by default) and the given extra data (none by default). Bits 8, 16,
     * 32, 64 and 128 of defaults say that the default of the fourth to eighth argument is meant.
     */
    public RecyclerListBinding(Activity activity, int viewId, ViewHolderFactory factory,
            RecyclerView.LayoutManager layoutManager, boolean reverseLayout,
            RecyclerView.ItemDecoration decoration, boolean fixedSize, Object extra, int defaults) {
        if ((defaults & 8) != 0) {
            layoutManager = null;
        }
        if ((defaults & 16) != 0) {
            reverseLayout = false;
        }
        if ((defaults & 32) != 0) {
            decoration = null;
        }
        if ((defaults & 64) != 0) {
            fixedSize = false;
        }
        this.recyclerView = activity.findViewById(viewId);
        if (recyclerView == null) {
            throw new IllegalStateException("No list with id 0x" + Integer.toHexString(viewId) + " in " + activity);
        }
        this.factory = factory;
        recyclerView.setLayoutManager(layoutManager != null ? layoutManager
                : new LinearLayoutManager(activity, RecyclerView.VERTICAL, reverseLayout));
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setHasFixedSize(fixedSize);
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
