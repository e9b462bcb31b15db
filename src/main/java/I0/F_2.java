package I0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's adapter under the short name the list code uses: an adapter whose
 * holders are e0_2; g makes a holder for a view type (onCreateViewHolder), f binds it, b counts
 * the items and d gives an item's view type.
 */
public abstract class F_2 extends RecyclerView.Adapter<e0_2> {

    public abstract e0_2 g(ViewGroup parent, int viewType);

    @Override
    public e0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }
}
