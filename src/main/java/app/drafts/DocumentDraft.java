package app.drafts;

import app.messages.ProfileDocument;

/** An edit of one profile document: its new text, and whether it is visible and archived. */
public final class DocumentDraft {
    public final ProfileDocument document;
    public String text;
    public boolean visible;
    public boolean archived;

    public DocumentDraft(ProfileDocument document) {
        this.document = document;
        this.text = document.content;
    }
}
