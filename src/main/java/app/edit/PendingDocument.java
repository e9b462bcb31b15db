package app.edit;

import app.messages.ProfileDocument;

/**
 * A profile document being edited: the document as stored, the text typed so far, and whether
 * it was changed or deleted since it was loaded.
 */
public final class PendingDocument {
    public final ProfileDocument original;
    public String editedContent;
    public boolean modified;
    public boolean deleted;

    public PendingDocument(ProfileDocument original) {
        this.original = original;
        this.editedContent = original.content;
    }
}
