// Written from its caller (BookingController.inject/onStart): the session's documents as the booking screen follows them.
package document;

import app.core3.DocumentStore;

/** The session's document store, whose updates the booking screen follows. */
public final class DocumentRepository {
    public final DocumentStore store;

    public DocumentRepository(DocumentStore store) {
        this.store = store;
    }

    /** Each change of the documents from now on. */
    public Sh.l updates() {
        return store.subject;
    }
}
