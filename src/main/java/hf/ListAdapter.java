package hf;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;

/**
 * The list on a given RecyclerView, laid out by layoutManager (a vertical line by default), with a
 * fixed size when fixedSize, spaced by decoration (none by default) and the given extra data (none
 * by default). Bits 8, 16 and 32 of defaults say that the default of fixedSize (false), the
 * decoration and the extra data is meant.
 */
public class ListAdapter<T> extends ListAdapterBase<T> {
    public final Object extra;

    public ListAdapter(RecyclerView recyclerView, ViewHolderFactory factory, RecyclerView.LayoutManager layoutManager,
            boolean fixedSize, RecyclerView.ItemDecoration decoration, Object extra, int defaults) {
        super(recyclerView, factory);
        if ((defaults & 8) != 0) {
            fixedSize = false;
        }
        if ((defaults & 16) != 0) {
            decoration = null;
        }
        if ((defaults & 32) != 0) {
            extra = null;
        }
        this.extra = extra;
        recyclerView.setLayoutManager(layoutManager != null ? layoutManager
                : new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setHasFixedSize(fixedSize);
        recyclerView.setAdapter(adapter);
    }
}
