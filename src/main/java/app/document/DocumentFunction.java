/*
 * DocumentManager uses kind 0 for each profile document the transport sends; the other kind routes
 * a PendingDocument to DocumentManager.save. Kind 0 picks the repository update by content. A
 * document with content runs ItemUpdateTask mode 1 together with StoreClearTask mode 0. A document
 * with null content runs ItemUpdateTask mode 0 alone.
 */
package app.document;

import app.cache.ItemUpdateTask;

import app.cache.StoreClearTask;

import app.core3.DelegateHandler;

import app.edit.PendingDocument;

import app.messages.ProfileDocument;

/**
 * Applies a document update to the repository, or saves a pending document.
 *
 */
public final class DocumentFunction implements Vh.i_2 {

    public final int kind;
    public final DocumentManager manager;

    public DocumentFunction(DocumentManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object apply(Object document) {
        switch (kind) {
            case 0:
                ProfileDocument document1 = (ProfileDocument) document;
                final DelegateHandler repository = manager.repository;
                final ItemUpdateTask task;
                Sh.a_2 on;
                // Null content is the only case that skips the StoreClearTask step; an empty
                // string still counts as content.
                if (document1.content != null) {
                    repository.getClass();
                    task = new ItemUpdateTask(repository, document1, 1);
                    on = Z2.g_2.t(
                            new bi.f_2(task, 2)
                    )
                            .h(new StoreClearTask(repository, 0));
                } else {
                    repository.getClass();
                    task = new ItemUpdateTask(repository, document1, 0);
                    on = Z2.g_2.t(
                            new bi.f_2(task, 2)
                    );
                }
                return on;

            default:
                return manager.save((PendingDocument) document);
        }
    }
}
