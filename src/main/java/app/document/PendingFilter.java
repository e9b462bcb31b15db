// Written from its caller (DocumentManager.save): the check a looked-up pending document passes before it is saved.
package app.document;

import java.util.Objects;

import app.edit.PendingDocument;

/**
 * A predicate over pending documents, by kind: 0 holds for a document that is neither deleted nor
 * unmodified and whose edited content differs from the original (what getPendingDocuments keeps).
 */
public final class PendingFilter implements Vh.j_2 {
    public final int kind;

    public PendingFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        PendingDocument document = (PendingDocument) value;
        return !document.deleted && document.modified
                && !Objects.equals(document.original.content, document.editedContent);
    }
}
