package app.parcel2;

import parcel.CardInfoBase;
import parcel.ListHolderInitializer;

/**
 * Listener interface receiving a primary and a secondary value.
 */
public interface SelectionListener {

    /**
     * Called with the selected values.
     *
     * @param primary   Primary value.
     * @param secondary Secondary value.
     */
    void onSelected(CardInfoBase primary, ListHolderInitializer secondary);
}
