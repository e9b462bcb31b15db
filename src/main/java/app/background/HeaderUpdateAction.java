package app.background;

import app.functional.ThrowingRunnable;
import app.headers.HeaderStore;
import app.http.HttpHeader;

/**
 * Applies one header update to the store: mode 1 puts the header's value under its name (a null
 * value removes it), mode 0 removes the header by name.
 */
public final class HeaderUpdateAction implements ThrowingRunnable {
    public final HeaderStore store;
    public final HttpHeader header;
    public final int mode;

    public HeaderUpdateAction(HeaderStore store, HttpHeader header, int mode) {
        this.store = store;
        this.header = header;
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        synchronized (store.entries) {
            if (mode == 1 && header.value != null) {
                store.entries.put(header.name, header.value);
            } else {
                store.entries.remove(header.name);
            }
        }
    }
}
