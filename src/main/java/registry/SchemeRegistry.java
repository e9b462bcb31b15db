package registry;

import app.lookup.ValueResolver;

import java.util.Collections;
import java.util.Map;

/** The config parts of one kind (host addresses, options, tunnels …) stored under their pointer names; lookup gives null for a name it doesn't hold. */
public final class SchemeRegistry implements ValueResolver {
    private final Map<String, Object> entries;

    public SchemeRegistry(Map<String, ?> entries) {
        // A read-only view, not a copy: the embedded configs' tables it reads are filled on each config update, after it is made.
        this.entries = Collections.unmodifiableMap(entries);
    }

    public Object lookup(String pointer) {
        return pointer == null ? null : entries.get(pointer);
    }

    @Override
    public Object resolve(String pointer) {
        return lookup(pointer);
    }
}
