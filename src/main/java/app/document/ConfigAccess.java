package app.document;

import app.gateway.DocumentGateway;

import app.locale2.MessageRouter;

import app.messages.Location2;

/**
 * Reads the transport's current location (its location holder) and its changes.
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
        return (Location2) ((MessageRouter) source.client).transport.locationHolder.location;
    }

    public final app.subjects.ValueSubject getChanges() {
        return (app.subjects.ValueSubject) ((MessageRouter) source.client).transport.locationHolder.deviceUpdates;
    }

    /** The changes of the current location, under the name the waypoint map screen reads them by. */
    public final Sh.l observeLocation() {
        return getChanges();
    }

    /** The changes of the current location (getChanges), under the name the route tracking reads them by. */
    public final app.rx.Observable2 stream() {
        return getChanges();
    }
}
