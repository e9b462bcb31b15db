package documents;

import app.document.DocumentCatalog;
import app.document.DocumentManager;

/**
 * The documents side of the main menu: the manager that loads and stores the passenger's documents
 * and the catalog whose source holds the documents known now.
 */
public final class DocumentsInteractor {
    public final DocumentManager manager;
    public final DocumentCatalog catalog;

    public DocumentsInteractor(DocumentManager manager, DocumentCatalog catalog) {
        this.manager = manager;
        this.catalog = catalog;
    }
}
