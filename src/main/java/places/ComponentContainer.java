package places;

import app.listener.ApiClient;
import java.util.Set;

/**
 * The components a component factory may ask for while it builds its own: one by type, the
 * provider of one (made only when asked), all components of a type, or the one registered under a
 * qualifier.
 */
public interface ComponentContainer {

    Object get(Class<?> type);

    ApiClient getProvider(Object key);

    Set<?> getAll(Class<?> type);

    Object getQualified(Object qualifier);

    /** The component registered under the qualifier, as the qualifier's type. */
    @SuppressWarnings("unchecked")
    default <T> T get(app.dispatch5.Qualifier<T> qualifier) {
        return (T) getQualified(qualifier);
    }
}
