// Written from its callers (app.presenter3.ListPresenter, CustomerSelectAddressActivity): the rows view a list presenter shows its items in.
package app.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A list of text rows over a RecyclerView: the list presenter bound to it gives the items (its
 * value), how each item reads as a row's text, and where a tapped row's place goes.
 */
public final class RowsView extends BaseHolder {
    public final List<Object> items = new ArrayList<>();
    public Function<Object, Object> renderer;
    public Consumer<Object> taps;
    /** Binds each item into a row's views (a list presenter's row binder); null: the renderer gives the text. */
    public app.adapter.ItemBinder binder;

    public RowsView(Activity activity, int viewId) {
        super(activity, viewId);
        RecyclerView list = (RecyclerView) view;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Rows());
    }

    /** How each item reads as its row's text (null: the item's own text), and who hears a tapped row's place. */
    public void bindRows(Function<Object, Object> renderer, Consumer<Object> taps) {
        this.renderer = renderer;
        this.taps = taps;
    }

    /** The items the rows show (a list; null shows none). */
    @Override
    public void setValue(Object value) {
        items.clear();
        if (value instanceof List) {
            items.addAll((List<?>) value);
        }
        ((RecyclerView) view).getAdapter().notifyDataSetChanged();
    }

    /** The text of the row at the place. */
    public String rowText(int position) {
        Object item = items.get(position);
        Object text = renderer != null ? renderer.apply(item) : item;
        if (binder != null) {
            // A bound row shows the title its binder gives.
            app.fare.ui.ServiceTypeViewHolder row = new app.fare.ui.ServiceTypeViewHolder();
            binder.bind(item, row);
            text = row.titleView.value;
        }
        return text == null ? "" : String.valueOf(text);
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rowText(position));
            holder.itemView.setOnClickListener(tapped -> {
                Consumer<Object> listener = taps;
                if (listener != null) {
                    listener.accept(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
