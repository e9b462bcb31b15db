/*
 * Recycler item holder for an item view that also counts as a FareListSpec, adding no members of
 * its own.
 */
package app.customer.list;

import android.view.View;

import list.diff.FareListSpec;

import recycler.BaseItemHolder;

public final class ViewHolderAdapter extends BaseItemHolder implements FareListSpec {
    public ViewHolderAdapter(View itemView) {
        super(itemView);
    }
}
