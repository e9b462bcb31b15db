package format;

import java.util.Map;
import java.util.function.Function;

/**
 * Formats one element of a list for joining into text; kind picks how. Kind 1 formats a request
 * header: a map entry as "name: value", anything else as its own text.
 */
public final class ElementFormatter implements Function<Object, String> {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object element) {
        if (kind == 1 && element instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
            return entry.getKey() + ": " + entry.getValue();
        }
        return String.valueOf(element);
    }
}
