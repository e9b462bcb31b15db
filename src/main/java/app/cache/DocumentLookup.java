package app.cache;

import app.core3.DelegateHandler;

import java.util.Map;
import java.util.concurrent.Callable;

/** Looks up a stored entry by its key (kind 0: the handler's map of entries); null when there is none. */
public final class DocumentLookup implements Callable<Object> {
    public final int kind;
    public final DelegateHandler handler;
    public final String key;

    public DocumentLookup(int kind, DelegateHandler handler, String key) {
        this.kind = kind;
        this.handler = handler;
        this.key = key;
    }

    @Override
    public Object call() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown lookup kind " + kind);
        }
        return ((Map<?, ?>) handler.delegate).get(key);
    }
}
