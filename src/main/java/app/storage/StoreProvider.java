package app.storage;

import javax.inject.Provider;

/**
 * A provider that stores what its source provides: the first get() asks the source, later calls
 * return that same object.
 */
public final class StoreProvider implements Provider {
    private static final Object UNSET = new Object();
    private volatile Provider source;
    private volatile Object instance = UNSET;

    public StoreProvider(Provider source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        this.source = source;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
