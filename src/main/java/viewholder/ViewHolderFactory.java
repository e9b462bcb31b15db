/*
 * Contract for building a BaseItemHolder for a ViewGroup parent, without a position argument.
 */
package viewholder;

import recycler.BaseItemHolder;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    BaseItemHolder createViewHolder(ViewGroup parent);
}
