// Written from its callers: the server connection a search session sends its requests through.
package app.gateway;

import app.client.Connection;

/**
 * The server connection that search requests (place autocomplete) are sent through, the locale they
 * are sent in and the scheduler their debounce waits on (DocumentJob reads all three).
 */
public final class SearchGateway {
    public final Connection client;
    public final SearchLocale context;
    public final Sh.s_2 scheduler;

    public SearchGateway(Connection client, SearchLocale context, Sh.s_2 scheduler) {
        this.client = client;
        this.context = context;
        this.scheduler = scheduler;
    }

    /** Searches in the device's locale, debounced on the main thread. */
    public SearchGateway(Connection client) {
        this(client, new SearchLocale(), app.os.MainThreadScheduler.INSTANCE);
    }
}
