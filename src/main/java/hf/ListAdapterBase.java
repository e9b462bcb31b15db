package hf;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.ViewHolderFactory;
import recycler.RecyclerAdapter;

/**
 * A list of items of type T on a RecyclerView: rows come from the holder factory, one per item.
 * While selectionEnabled, a tap on a row makes its item the selected one.
 */
public abstract class ListAdapterBase<T> {
    public final RecyclerView recyclerView;
    public final ViewHolderFactory factory;
    public final List<T> items = new ArrayList<>();
    public final Adapter adapter = new Adapter();
    public boolean selectionEnabled = true;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public ListAdapterBase(RecyclerView recyclerView, ViewHolderFactory factory) {
        this.recyclerView = recyclerView;
        this.factory = factory;
    }

    /** Shows these items in place of the ones shown. */
    public void setItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        selectedPosition = RecyclerView.NO_POSITION;
        adapter.notifyDataSetChanged();
    }

    /** The adapter of the list: rows from the factory, one per item. */
    public final class Adapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return factory.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setSelected(selectionEnabled && position == selectedPosition);
            holder.itemView.setOnClickListener(v -> {
                if (!selectionEnabled) {
                    return;
                }
                int previous = selectedPosition;
                selectedPosition = position;
                if (previous != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previous);
                }
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
