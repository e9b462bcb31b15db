package mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The loaded protocol tables, one shared instance: each entry maps a decoded table to its name. */
public final class ProtocolMapper {
    public static final ProtocolMapper INSTANCE = new ProtocolMapper();

    private final Map<Object, String> entries = new ConcurrentHashMap<>();

    private ProtocolMapper() {
    }

    /** Stores the name under the table; a table that did not decode (null) stores nothing. */
    public void setEntry(Object table, String name) {
        if (table == null || name == null) {
            return;
        }
        entries.put(table, name);
    }
}
