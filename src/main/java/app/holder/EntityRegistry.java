package app.holder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import ri.h_2;

/**
 * Records kept by entity id in insertion order; every change publishes the current values on
 * {@link #updates}.
 */
public final class EntityRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final h_2 updates = new h_2();

    /** A copy of the records now held, in insertion order. */
    public Collection values() {
        return new ArrayList(entries.values());
    }
}
