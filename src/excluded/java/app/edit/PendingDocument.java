package app.edit;

import app.messages.ProfileDocument;
import app.state.EntryState;

/**
 * A profile document being edited: the document as stored, the text typed so far, and whether
 * it was changed or deleted since it was loaded. It is the repository's entry for the document
 * (an EntryState on the same document), so the entry flag tasks can mark it.
 */
public final class PendingDocument extends EntryState {
    public final ProfileDocument original;
    public String editedContent;
    public boolean modified;
    public boolean deleted;

    public PendingDocument(ProfileDocument original) {
        super(original);
        this.original = original;
        this.editedContent = original.content;
    }
}
