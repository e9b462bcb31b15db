// Written from its callers (app.locale2.AppComponent.createPresenter): loads the session's documents.
package app.flow3;

import app.core3.DocumentStore;
import app.loading.LoaderBuilder;

/** Loads documents from the session's document store with the stored loader builder. */
public final class DocumentLoader {
    public final DocumentStore store;
    public final LoaderBuilder loaderBuilder;

    public DocumentLoader(DocumentStore store, LoaderBuilder loaderBuilder) {
        this.store = store;
        this.loaderBuilder = loaderBuilder;
    }
}
