package list.diff;

import android.view.View;

import recycler.BaseItemHolder;

/**
 * A list row that stands for a group of items rather than one item; swipe and drag leave it in
 * place.
 */
public abstract class BulkItemHolder extends BaseItemHolder {

    public BulkItemHolder(View itemView) {
        super(itemView);
    }
}
