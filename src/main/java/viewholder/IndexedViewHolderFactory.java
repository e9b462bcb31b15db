/*
 * Contract for building a BaseItemHolder inside a ViewGroup parent, given an int position.
 */
package viewholder;

import recycler.BaseItemHolder;

import android.view.ViewGroup;

public interface IndexedViewHolderFactory {
    BaseItemHolder createViewHolder(ViewGroup parent, int position);
}
