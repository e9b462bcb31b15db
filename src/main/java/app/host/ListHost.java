// Written from its caller (DispatchTask.call): a host whose entry list takes a new entry at a position.
package app.host;

/** A screen part that holds a list of entries; DispatchTask inserts an entry after a given one. */
public class ListHost {
    /** The host's entry list. */
    public Entries cache;

    public ListHost(Entries cache) {
        this.cache = cache;
    }

    /** A list of entries that takes an insert at a position, animated or not. */
    public interface Entries {
        void insert(Object entry, int position, boolean animate);
    }
}
