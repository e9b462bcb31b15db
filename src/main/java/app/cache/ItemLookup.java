package app.cache;

/**
 * Looks items up by key in the store they are kept in.
 */
public final class ItemLookup {
    /** Where the items are kept: find answers the item of a key, or null. */
    public interface Store {
        Object find(String key);
    }

    public final Store store;

    public ItemLookup(Store store) {
        this.store = store;
    }
}
