package recycler;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.ViewHolderFactory;
import list.RecyclerListBinding;

/**
 * A list of a screen as a ui.ListState: the list with id viewId, laid out by layoutManager (a
 * vertical line by default), with a fixed size when fixedSize, spaced by decoration (none by
 * default) and the given extra data (none by default). Bits 8, 16, 32 and 64 of defaults say that
 * the default of the fourth to seventh argument is meant. While animateChanges is on, new items
 * are announced to the list as the rows that changed, came or went (which the list can animate);
 * while it is off, the whole list is redrawn at once.
 */
public class ListBinding<T> extends RecyclerListBinding<T> implements ui.ListState {
    public boolean animateChanges = true;

    public ListBinding(Activity activity, int viewId, ViewHolderFactory factory, RecyclerView.LayoutManager layoutManager,
            boolean fixedSize, RecyclerView.ItemDecoration decoration, Object extra, int defaults) {
        super(activity, viewId, factory,
                (defaults & 8) != 0 ? null : layoutManager, false,
                (defaults & 32) != 0 ? null : decoration,
                (defaults & 16) == 0 && fixedSize,
                (defaults & 64) != 0 ? null : extra, 0);
    }

    @Override
    public void setItems(List<? extends T> newItems) {
        if (!animateChanges) {
            super.setItems(newItems);
            return;
        }
        int oldCount = items.size();
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        int newCount = items.size();
        adapter.notifyItemRangeChanged(0, Math.min(oldCount, newCount));
        if (newCount > oldCount) {
            adapter.notifyItemRangeInserted(oldCount, newCount - oldCount);
        } else if (oldCount > newCount) {
            adapter.notifyItemRangeRemoved(newCount, oldCount - newCount);
        }
    }
}
