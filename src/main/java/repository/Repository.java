package repository;

import app.messages.EntityId;

/** An item of a keyed, sorted item list (ItemListState): its key, and whether it is hidden from the list. */
public class Repository {
    public final EntityId key;
    public boolean hidden;

    public Repository(EntityId key) {
        this.key = key;
    }
}
