// Written from its callers (payment4.DispatchAdapter2 kind 6, checkout3.HomeEventHandler kind 9): the thread repository's store of the orders it keeps by id.
package storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stored orders by id (orderDtos); an id's record is dropped with remove. */
public final class DataStore {
    public final Map orderDtos = new ConcurrentHashMap();

    /** Keeps the record under the id, replacing any before it. */
    public void put(Object id, Object record) {
        orderDtos.put(id, record);
    }

    /** Drops the record kept under the id; an unknown id changes nothing. */
    public void remove(Object id) {
        if (id != null) {
            orderDtos.remove(id);
        }
    }
}
