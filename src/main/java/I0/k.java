package I0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list scroll listener that runs one action each time the list scrolls (onScrolled), so the
 * owner can react to the new scroll position (load more, move an overlay, ...).
 */
public final class k extends RecyclerView.OnScrollListener {

    private final Runnable onScroll;

    public k(Runnable onScroll) {
        this.onScroll = onScroll;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScroll.run();
    }
}
