// Written from its caller (payment4.DispatchAdapter2 kind 6): a step function of one kind over a target; kind 10 drops an id's record from a storage.DataStore.
package mappers;

import app.functional.ValueMapper;
import app.rx.Single2;
import storage.DataStore;

/** Maps an item to the step that handles it; kind 10 gives a step that removes the id from the store when run. */
public final class IndexedFunction implements ValueMapper<Object, Object> {
    public final Object target;
    public final int kind;

    public IndexedFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object id) {
        DataStore store = (DataStore) target;
        // The removal runs when the step is subscribed, not when it is made.
        return Single2.just(id).map(value -> {
            store.remove(value);
            return value;
        });
    }
}
