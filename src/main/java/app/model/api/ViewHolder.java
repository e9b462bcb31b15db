/*
 * A list item holder that adds nothing to BaseItemHolder beyond its constructor.
 */
package app.model.api;

import recycler.BaseItemHolder;

import android.view.View;

public final class ViewHolder extends BaseItemHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
