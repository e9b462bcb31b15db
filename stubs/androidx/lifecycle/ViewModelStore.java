package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.lifecycle: keeps an owner's view models by key; a replaced or cleared one
 * that can be closed is closed.
 */
public class ViewModelStore {

    private final Map<String, Object> map = new LinkedHashMap<>();

    public final void put(String key, Object viewModel) {
        Object old = map.put(key, viewModel);
        if (old != null && old != viewModel) close(old);
    }

    public final Object get(String key) {
        return map.get(key);
    }

    public Set<String> keys() {
        return new HashSet<>(map.keySet());
    }

    public final void clear() {
        for (Object viewModel : map.values()) close(viewModel);
        map.clear();
    }

    private static void close(Object viewModel) {
        if (viewModel instanceof Closeable) {
            try {
                ((Closeable) viewModel).close();
            } catch (IOException ignored) {
                // a view model that fails to close is dropped all the same
            }
        }
    }
}
