package list;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SwipeableAdapterFactory;
import adapter.ViewHolderFactory;

/**
 * A recycler list of a screen whose rows can be swiped away (a state.ListState of items of type
 * T): rows come from the swipeable factory, which also gives the background shown under a row
 * while it is swiped. The other arguments are those of RecyclerList.
 */
public class ListAdapter<T> extends RecyclerList<T> {

    public final SwipeableAdapterFactory swipeableFactory;

    public ListAdapter(Activity activity, int viewId, SwipeableAdapterFactory factory,
            RecyclerView.LayoutManager layoutManager, boolean reverseLayout,
            RecyclerView.ItemDecoration decoration, Object extra, int defaults) {
        super(activity, viewId, rowsOf(factory), layoutManager, reverseLayout, decoration, extra, defaults);
        this.swipeableFactory = factory;
    }

    /** The background under a row being swiped. */
    public Drawable getSwipeBackground() {
        return swipeableFactory.getSwipeBackground();
    }

    private static ViewHolderFactory rowsOf(SwipeableAdapterFactory factory) {
        return new ViewHolderFactory() {
            @Override
            public RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
                return factory.onCreateViewHolder(parent, viewType);
            }
        };
    }
}
