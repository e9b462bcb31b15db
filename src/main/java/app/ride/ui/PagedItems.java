/*
 * Holds a list of items together with a count and a nullable Long timestamp.
 */
package app.ride.ui;

import java.util.ArrayList;
import java.util.List;

final public class PagedItems {

    /**
     * The ArrayList is kept by reference and exposed as a List.
     */
    public PagedItems(ArrayList list, int count, Long ts) {
        this.items = list;
        this.count = count;
        this.timestamp = ts;
    }

    final public List items;
    final public int count;
    final public Long timestamp;
}
