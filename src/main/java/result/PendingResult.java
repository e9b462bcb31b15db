// Written from its caller: app.dispatch7.TaggedDispatcher.newResult makes one from an SDK's preferences.
package result;

import events.Cache;
import feature.Source;

/** A result not yet delivered, with the source it will be read from and the cache it goes to. */
public final class PendingResult {
    public final Source source;
    public final Cache cache;

    public PendingResult(Source source, Cache cache) {
        this.source = source;
        this.cache = cache;
    }
}
