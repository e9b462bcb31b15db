package app.storage;

import ui.a_2;

/**
 * A provider that stores what its source provides: the first get() asks the source, later calls
 * return that same object.
 */
public final class StoreProvider implements di.provider.f_2 {
    private static final Object UNSET = new Object();
    private volatile a_2 source;
    private volatile Object instance = UNSET;

    public StoreProvider(a_2 source) {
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
