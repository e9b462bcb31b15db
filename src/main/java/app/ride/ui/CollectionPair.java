/*
 * Carries two collections and a boolean together as one value.
 */
package app.ride.ui;

import java.util.Collection;

final public class CollectionPair {

    /**
     * The time collection becomes items and the cost collection becomes options; both are kept by
     * reference.
     */
    public CollectionPair(Collection<?> timeCollection, Collection<?> costCollection, boolean changedValue) {
        this.items = timeCollection;
        this.options = costCollection;
        this.flag = changedValue;
    }

    final public Collection<?> items;
    final public Collection<?> options;
    final public boolean flag;
}
