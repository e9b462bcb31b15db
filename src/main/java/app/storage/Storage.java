// Written from its callers (app.checkout3.OrderCancelPresenter, app.session.ServiceSession): the session's stores, as the order cancel screen hands them on.
package app.storage;

import app.core3.DocumentStore;
import app.document.Preferences;

/** The stores of a session: its preferences and its document store. */
public final class Storage {
    public final Preferences preferences;
    public final DocumentStore documents;

    public Storage(Preferences preferences, DocumentStore documents) {
        this.preferences = preferences;
        this.documents = documents;
    }
}
