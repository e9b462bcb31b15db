package documents;

import app.messages.ProfileDocument;

/**
 * A row of the documents list, showing one profile document.
 */
public class DocumentItem {
    public final ProfileDocument document;

    public DocumentItem(ProfileDocument document) {
        this.document = document;
    }
}
