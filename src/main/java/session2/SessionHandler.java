/*
 * Holds a MessageRouter client and a logger shared by the class. Beyond its constructor it
 * declares no methods.
 */
package session2;

import app.locale2.MessageRouter;

import features.Feature;

import app.logging.Logger2;

public final class SessionHandler implements Feature, app.remote.Api {
    public static final Logger2 logger = Logger2.forClass(SessionHandler.class);

    public final MessageRouter client;

    public SessionHandler(MessageRouter client) {
        this.client = client;
    }
}
