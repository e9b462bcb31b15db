package widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import recycler.RecyclerAdapter;

/**
 * The address hints list of an address screen: its first row is the "select on map" entry (a
 * button state of its own), the rows after it are the hints (items of type T), each row made from
 * the layouts and holders the screen's item factory gives.
 */
public class HintsListWidget<T> {

    /** What the screen gives the list: its two row layouts, the entry's text view, the hint holders. */
    public interface ItemFactory {
        int getHintLayout();

        int getSelectOnMapLayout();

        TextView findSelectOnMapView(View item);

        RecyclerView.ViewHolder createViewHolder(View view);
    }

    private static final int SELECT_ON_MAP = 0;
    private static final int HINT = 1;

    public final RecyclerView recyclerView;
    public final ItemFactory factory;
    public final SelectOnMapButton selectOnMapButton = new SelectOnMapButton();
    public final HintItems hintItems = new HintItems();
    public final Adapter adapter = new Adapter();

    public HintsListWidget(Activity activity, int viewId, ItemFactory factory) {
        this.recyclerView = activity.findViewById(viewId);
        if (recyclerView == null) {
            throw new IllegalStateException("No list with id 0x" + Integer.toHexString(viewId) + " in " + activity);
        }
        this.factory = factory;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /** The "select on map" entry: its text, whether it shows, and what a tap on it runs. */
    public final class SelectOnMapButton implements state.ButtonState {
        public String text;
        public boolean visible = true;
        public Runnable onClick;
        public TextView view;

        public void setText(String text) {
            this.text = text;
            adapter.notifyDataSetChanged();
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
            adapter.notifyDataSetChanged();
        }

        public void setOnClick(Runnable onClick) {
            this.onClick = onClick;
            adapter.notifyDataSetChanged();
        }

        void bind(TextView view) {
            this.view = view;
            if (text != null) {
                view.setText(text);
            }
            Runnable action = onClick;
            view.setOnClickListener(action == null ? null : v -> action.run());
        }
    }

    /** The hints shown after the entry, bound to their rows by the binder the presenter gives. */
    public final class HintItems implements state.ListState<T> {
        public final List<T> items = new ArrayList<>();
        public BiConsumer<RecyclerView.ViewHolder, T> binder;

        public void setItems(List<? extends T> newItems) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            adapter.notifyDataSetChanged();
        }

        public void setBinder(BiConsumer<RecyclerView.ViewHolder, T> binder) {
            this.binder = binder;
            adapter.notifyDataSetChanged();
        }
    }

    /** The entry row (while it shows) and then one row per hint. */
    public final class Adapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
        private int offset() {
            return selectOnMapButton.visible ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? SELECT_ON_MAP : HINT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == SELECT_ON_MAP) {
                View row = inflater.inflate(factory.getSelectOnMapLayout(), parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }
            return factory.createViewHolder(inflater.inflate(factory.getHintLayout(), parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == SELECT_ON_MAP) {
                selectOnMapButton.bind(factory.findSelectOnMapView(holder.itemView));
                return;
            }
            BiConsumer<RecyclerView.ViewHolder, T> current = hintItems.binder;
            if (current != null) {
                current.accept(holder, hintItems.items.get(position - offset()));
            }
        }

        @Override
        public int getItemCount() {
            return offset() + hintItems.items.size();
        }
    }
}
