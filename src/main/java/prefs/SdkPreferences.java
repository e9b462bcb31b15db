// Written from its caller: app.dispatch7.TaggedDispatcher.newResult builds a pending result from its source and cache.
package prefs;

/** An SDK's preferences: where its settings come from and the cache they are kept in. */
public final class SdkPreferences {
    public final Object source;
    public final Object cache;

    public SdkPreferences(Object source, Object cache) {
        this.source = source;
        this.cache = cache;
    }
}
