// Stand-in for datatransport-runtime's backend registry and event store factories (shortened to backends.RegistryFactory).
package backends;

import app.inject.Factory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * kind 0: the backend registry (from the context and the creation context), which keeps the
 * transport backends by name; any other kind: the event store (from the schema version and the
 * database name), which keeps the events in memory.
 */
public final class RegistryFactory implements Factory<Object> {
    public final Factory<?> first;
    public final Factory<?> second;
    public final int kind;

    public RegistryFactory(Factory<?> first, Factory<?> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The transport backends by name; none are registered here. */
    public static final class Registry {
        public final Object context;
        public final Map<String, Object> backends = new LinkedHashMap<>();

        Registry(Object context) {
            this.context = context;
        }

        public Object get(String name) {
            return backends.get(name);
        }
    }

    /** The events waiting to be sent, in memory. */
    public static final class EventStore {
        public final Object schemaVersion;
        public final Object name;
        public final List<Object> events = new ArrayList<>();

        EventStore(Object schemaVersion, Object name) {
            this.schemaVersion = schemaVersion;
            this.name = name;
        }
    }

    @Override
    public Object get() {
        return kind == 0 ? new Registry(first.get()) : new EventStore(first.get(), second.get());
    }
}
