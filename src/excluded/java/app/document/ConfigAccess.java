package app.document;

import app.gateway.DocumentGateway;

import app.locale2.MessageRouter;

import app.messages.Location2;

/**
 * Reads the transport's current configuration and its changes.
 *
 */
public final class ConfigAccess {

    public final DocumentGateway source;

    public ConfigAccess(DocumentGateway source) {
        this.source = source;
    }

    public final Location2 getSettings() {
        // Returns the current config value cast to Location2. A value of another type throws
        // ClassCastException.
        return (Location2) ((MessageRouter) source.client).transport.config.value;
    }

    public final ri.b_2 getChanges() {
        return (ri.b_2) ((MessageRouter) source.client).transport.config.subject;
    }

    /** The changes of the current location, under the name the waypoint map screen reads them by. */
    public final Sh.l observeLocation() {
        return getChanges();
    }
}
