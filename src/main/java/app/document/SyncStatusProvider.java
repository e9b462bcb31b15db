package app.document;

import app.gateway.DocumentGateway;

import app.locale2.MessageRouter;

/**
 * Exposes the transport's status event stream.
 *
 */
public final class SyncStatusProvider {

    public final DocumentGateway source;

    public SyncStatusProvider(DocumentGateway source) {
        this.source = source;
    }

    /**
     * Returns the transport's status event stream.
     */
    public final ri.h_2 getStatus() {
        // Every call returns the same transport subject, so all callers share one stream.
        return ((MessageRouter) source.client).transport.statusSubject;
    }
}
