package searches;

import app.embedded.EndpointManager;

/**
 * A chat-keyed map value holding the search registered with one chat endpoint (as ConfigWrapper
 * holds a config).
 */
public final class SearchWrapper {
    public final EndpointManager endpoint;
    public final Object search;

    public SearchWrapper(EndpointManager endpoint, Object search) {
        this.endpoint = endpoint;
        this.search = search;
    }
}
