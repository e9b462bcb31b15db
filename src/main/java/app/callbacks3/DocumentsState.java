// Written from its caller (app.booking2.DocumentsStepPresenter: getState().documents, getState().documentList.items): the documents a document screen works on.
package app.callbacks3;

import app.cache.ObservableItems;

/**
 * The documents a document screen works on: its session's documents (the document manager) and
 * the list of the passenger's documents (the document catalog's store; empty until it has loaded).
 */
public final class DocumentsState {
    public final Object documents;
    public final ObservableItems documentList;

    public DocumentsState(Object documents, ObservableItems documentList) {
        this.documents = documents;
        this.documentList = documentList;
    }
}
