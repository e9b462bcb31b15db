package adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the rows of a list whose rows can be swiped away, and the background shown under a row
 * while it is swiped.
 */
public interface SwipeableAdapterFactory {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    Drawable getSwipeBackground();
}
