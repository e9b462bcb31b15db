// Written from its callers (app.locale2.AppComponent): the stored page syncer as a provider.
package app.locale2;

import app.payment4.PageSyncer;
import di.provider.Provider;

/** Provides the component's stored PageSyncer (the store the notifier is built on). */
public final class StoreBindingProvider implements Provider {
    public final PageSyncer storage;
    public final int index;

    public StoreBindingProvider(PageSyncer storage, int index) {
        this.storage = storage;
        this.index = index;
    }

    @Override
    public final Object get() {
        return this.storage;
    }
}
