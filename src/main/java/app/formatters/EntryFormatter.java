package app.formatters;

import java.util.Map;
import java.util.function.Function;

/** Turns a map entry into text for a log line, chosen by kind: 24 writes it as "key=value". */
public final class EntryFormatter implements Function<Object, String> {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object value) {
        if (kind != 24) {
            throw new IllegalStateException("EntryFormatter of unknown kind " + kind);
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
        return entry.getKey() + "=" + entry.getValue();
    }
}
