package app.pointers;

import java.util.Collections;
import java.util.Map;

/** Named values a config may point to instead of repeating them (lists of ciphers, of hosts); resolve gives null for a name it doesn't hold. */
public final class PointerRegistry {
    private final Map<String, Object> values;

    public PointerRegistry(Map<String, ?> values) {
        // A read-only view, not a copy: the embedded configs' tables it reads are filled on each config update, after it is made.
        this.values = Collections.unmodifiableMap(values);
    }

    public Object resolve(String pointer) {
        return pointer == null ? null : values.get(pointer);
    }
}
