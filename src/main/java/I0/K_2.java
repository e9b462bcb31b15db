package I0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list decorations that set the gaps around items: a subclass gives the offsets of
 * each item in d (getItemOffsets).
 */
public abstract class K_2 extends RecyclerView.ItemDecoration {
}
