package holders;

import android.view.View;

import recycler.BaseItemHolder;

// A list row holder that only holds its inflated view (rows with nothing to bind).
public final class SimpleItemHolder extends BaseItemHolder {
    public SimpleItemHolder(View itemView) {
        super(itemView);
    }
}
