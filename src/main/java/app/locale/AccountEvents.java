/*
 * Creates an event subject and registers a HandlerAdapter for router message code 799, passing
 * this object so the adapter can reach it.
 */
package app.locale;

import app.locale2.MessageRouter;
import app.mapping.HandlerAdapter;
import app.subjects.EventSubject;

public final class AccountEvents
{
    public final MessageRouter service;

    public final EventSubject events;

    public AccountEvents(MessageRouter service)
    {
        super();
        HandlerAdapter errorHandler;
        // events is set before registration, so an adapter invoked during registerHandler finds
        // it.
        this.events = new EventSubject();
        this.service = service;
        errorHandler = new HandlerAdapter(this, 21);
        service.registerHandler(799, errorHandler);
    }
}
