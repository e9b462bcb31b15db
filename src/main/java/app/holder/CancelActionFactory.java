package app.holder;

import app.locale2.MessageRouter;

/** Holds the message router for the services the app component provides from it (provider 25). */
public final class CancelActionFactory {
    public final MessageRouter service;

    public CancelActionFactory(MessageRouter service) {
        this.service = service;
    }
}
