package lists;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SwipeViewHolderFactory;
import list.RecyclerList;

/**
 * A recycler list of a screen whose rows can be swiped away: rows come from the swipe factory,
 * which also gives the background drawn under a row while it is swiped. The other arguments are
 * those of RecyclerList.
 */
public class SwipeListBinding<T> extends RecyclerList<T> {

    public final SwipeViewHolderFactory swipeFactory;

    public SwipeListBinding(Activity activity, int viewId, SwipeViewHolderFactory factory,
            RecyclerView.LayoutManager layoutManager, boolean reverseLayout,
            RecyclerView.ItemDecoration decoration, Object extra, int defaults) {
        super(activity, viewId, factory, layoutManager, reverseLayout, decoration, extra, defaults);
        this.swipeFactory = factory;
    }

    /** The background under a row being swiped. */
    public Drawable getSwipeBackground() {
        return swipeFactory.swipeBackground();
    }
}
