/*
 * Holds the shared state for notification handling: five event subjects, a page-loading cache with
 * its flags, and the router. The constructor wires three AccountEventHandler kinds to router
 * message codes, each pushing into one of these subjects. It also adds a notification listener.
 * CachedLoader reads and replaces cache and compares pages against loading and lastPage.
 */
package app.locale;

import app.api2.ObjectType;
import app.checkout3.ActionConsumer;
import app.locale2.MessageRouter;
import app.model.mapping.TypeMapper;
import app.subjects.CachedResult;
import app.subjects.EventSubject;

public final class AccountsState
{
    public final MessageRouter service;

    /** The same router (service), under the name the notification presenters read. */
    public final MessageRouter router;

    public final EventSubject accountsSubject;

    public final EventSubject cardsSubject;

    public final EventSubject pendingSubject;

    public final EventSubject errorSubject;

    public final EventSubject refreshSubject;

    /** The same subject (refreshSubject: ids of updated notifications), under the name the notification screen reads. */
    public final EventSubject changeSubject;

    public final TypeMapper pageState;

    /**
     * Starts null. CachedLoader replaces it with a new CachedResult whenever it starts a page
     * request.
     */
    public CachedResult cache;

    public boolean loading;

    public int lastPage;

    public AccountsState(MessageRouter service)
    {
        super();
        AccountEventHandler receipt;
        AccountEventHandler order;
        AccountEventHandler general;
        ActionConsumer updateHandler;
        this.accountsSubject = new EventSubject();
        this.cardsSubject = new EventSubject();
        this.pendingSubject = new EventSubject();
        this.errorSubject = new EventSubject();
        this.refreshSubject = new EventSubject();
        this.changeSubject = this.refreshSubject;
        this.pageState = new TypeMapper(0);
        this.loading = false;
        // Set to -1 so that the first request for page 0 passes CachedLoader's page > lastPage
        // check.
        this.lastPage = -1;
        this.service = service;
        this.router = service;
        // All fields are assigned before this object is handed to the handlers, so a handler that
        // runs during registration finds the subjects and page state already set.
        receipt = new AccountEventHandler(this, 0);
        // Code 1979 goes to kind 0 (unread flag), 1980 to kind 1 (message list) and 1976 to kind 2
        // (single message).
        service.registerHandler(1979, receipt);
        order = new AccountEventHandler(this, 1);
        service.registerHandler(1980, order);
        general = new AccountEventHandler(this, 2);
        service.registerHandler(1976, general);
        updateHandler = new ActionConsumer(this, 26);
        service.addListener(ObjectType.NOTIFICATION, updateHandler);
    }
}
