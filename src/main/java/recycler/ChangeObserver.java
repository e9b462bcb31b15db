package recycler;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;

/**
 * Watches an adapter's data: any change (a reload, items changed, added, removed or moved) runs the
 * callback, as a decoration that caches what it drew uses to drop its cache.
 */
public final class ChangeObserver extends RecyclerView.AdapterDataObserver {
    private final Function0<?> onChange;

    public ChangeObserver(Function0<?> onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onChanged() {
        onChange.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChange.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChange.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChange.invoke();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChange.invoke();
    }
}
