// Written from its callers: the server connection a search session sends its requests through.
package app.gateway;

import app.client.Connection;

/** The server connection that search requests (place autocomplete) are sent through. */
public final class SearchGateway {
    public final Connection client;

    public SearchGateway(Connection client) {
        this.client = client;
    }
}
