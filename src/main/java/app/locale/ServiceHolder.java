/*
 * Holds a single MessageRouter reference, fixed at construction.
 */
package app.locale;

import app.locale2.MessageRouter;

public final class ServiceHolder
{
    public final MessageRouter service;

    public ServiceHolder(MessageRouter service)
    {
        super();
        this.service = service;
    }
}
