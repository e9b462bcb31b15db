package app.di;

/**
 * What the local providers are made from: the app context, the supplier of the key-value store
 * they keep their state in, and the stream of events they follow.
 */
public final class ProviderFactory {
    public final Object context;
    public final Object storeSupplier;
    public final Object events;

    public ProviderFactory(Object context, Object storeSupplier, Object events) {
        this.context = context;
        this.storeSupplier = storeSupplier;
        this.events = events;
    }
}
