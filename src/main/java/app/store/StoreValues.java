package app.store;

import node.ValueNode;

/** The current value of a store, for a subscriber that wants it before the store's later changes. */
public final class StoreValues {
    private StoreValues() {
    }

    public static Object current(ValueNode store) {
        return store.getValue();
    }
}
