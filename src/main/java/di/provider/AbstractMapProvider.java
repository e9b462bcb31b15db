/*
 * Base for map-backed providers. It keeps the given map behind a read-only view, so later changes
 * to that map still show through.
 */
package di.provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapProvider implements ProviderBinding {
    public final Map providers;

    public AbstractMapProvider(LinkedHashMap map) {
        this.providers = Collections.unmodifiableMap(map);
    }
}
