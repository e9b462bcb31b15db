package store;

import factory.TransformFactory;
import java.util.List;

/**
 * Keeps one configured part of a DNS scheme (options, tunnel, TLS client hello list) for the
 * lookups that read it; get gives it, or null when the scheme has none.
 */
public final class SchemeStore {
    public final Object value;

    public SchemeStore(Object scheme) {
        this.value = scheme;
    }

    /** A list goes through the factory; an empty or missing list gives no value. */
    public SchemeStore(List schemes, TransformFactory factory) {
        this.value = schemes == null || schemes.isEmpty() ? null : factory.create(schemes);
    }

    public Object get() {
        return value;
    }
}
