/*
 * Pairs a collection of any element type with one boolean flag, both final.
 */
package app.ride.ui;

import java.util.Collection;

final public class ItemsWithFlag {

    public ItemsWithFlag(Collection<?> collection, boolean flag) {
        this.items = collection;
        this.flag = flag;
    }

    final public Collection<?> items;
    final public boolean flag;
}
