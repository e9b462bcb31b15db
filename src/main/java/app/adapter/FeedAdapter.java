// Written from its callers (app.locale2.AppComponent): an adapter over the feed client.
package app.adapter;

import app.locale2.FeedClient;

/** Adapts the feed client for the writers and chains built over it. */
public final class FeedAdapter {
    public final FeedClient client;

    public FeedAdapter(FeedClient client) {
        this.client = client;
    }
}
