package dependencies;

import java.util.Set;

/**
 * The components a component factory may ask for while it builds its own: one by type, or all of
 * a type.
 */
public interface DependencyContainer {

    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);
}
