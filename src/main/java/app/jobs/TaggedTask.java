package app.jobs;

import app.core3.DocumentStore;
import app.drafts.DocumentDraft;
import app.edit.PendingDocument;
import app.functional.ThrowingRunnable;

/** A task that writes into a store when run, by kind: 3 puts an edited document (a DocumentDraft) into a DocumentStore. */
public final class TaggedTask implements ThrowingRunnable, Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaggedTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("TaggedTask kind " + kind);
        }
        // The store's entry for the document: its typed text, changed, archived as deleted (as the manager persists it).
        DocumentDraft draft = (DocumentDraft) value;
        PendingDocument entry = new PendingDocument(draft.document);
        entry.editedContent = draft.text;
        entry.modified = true;
        entry.deleted = draft.archived;
        ((DocumentStore) target).put(entry.original.name, entry);
    }
}
