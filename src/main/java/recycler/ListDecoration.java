package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list decorations: each draws under or over a list's items, or sets their
 * offsets, by overriding the RecyclerView.ItemDecoration callbacks it needs.
 */
public abstract class ListDecoration extends RecyclerView.ItemDecoration {
}
