package repository;

import app.messages.EntityId;

/**
 * An item of a keyed, sorted item list (ItemListState): its key, and whether it is hidden from the list;
 * the list sorts its items by their time (app.storage.Repository's lastUpdated), newest first.
 */
public class Repository extends app.storage.Repository {
    public final EntityId key;
    public boolean hidden;

    public Repository(EntityId key, long lastUpdated) {
        super(lastUpdated);
        this.key = key;
    }
}
