package app.holder;

import app.messages.EntityId;
import app.subjects.EventSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The accounts loaded so far, by entity id in arrival order; each change publishes the current
 * accounts on {@code updates}. Account events remove an account by id; a sync status change clears all.
 */
public final class AccountHolder {
    public final Object items = new LinkedHashMap<EntityId, Object>();
    public final Object updates = new EventSubject();

    @SuppressWarnings("unchecked")
    private LinkedHashMap<EntityId, Object> map() {
        return (LinkedHashMap<EntityId, Object>) items;
    }

    public synchronized void put(EntityId id, Object account) {
        map().put(id, account);
        publish();
    }

    public synchronized void remove(EntityId id) {
        if (map().remove(id) != null) {
            publish();
        }
    }

    public synchronized Object get(EntityId id) {
        return map().get(id);
    }

    public synchronized void clear() {
        map().clear();
        publish();
    }

    private void publish() {
        ((EventSubject) updates).onNext(new ArrayList<>(map().values()));
    }
}
