package app.gateway;

import app.client.Connection;

/**
 * The server connection that the document screens send their requests through (counts, the
 * document catalog, and document updates).
 */
public final class DocumentGateway {
    public final Connection client;

    public DocumentGateway(Connection client) {
        this.client = client;
    }
}
