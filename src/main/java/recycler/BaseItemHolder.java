package recycler;

import android.view.View;

import I0.e0_2;

/**
 * The base of the app's list rows: a RecyclerView view holder over the row's view (itemView), of
 * the short-named kind (e0_2) the list adapters create and bind.
 */
public abstract class BaseItemHolder extends e0_2 {

    public BaseItemHolder(View itemView) {
        super(itemView);
    }
}
