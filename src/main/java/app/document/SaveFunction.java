/*
 * Serves the two ends of DocumentManager's save path. Kind 1 persists the document given at
 * construction. Kind 0 receives the Throwable from a failed persist and logs it. It then stores
 * the pending document again with ActionRunnable mode 3 and flags it with EntryFlagTask false, so
 * the entry no longer carries the true flag persist set.
 */
package app.document;

import di.z_2;

import app.cache.EntryFlagTask;

import app.core3.DelegateHandler;

import app.edit.PendingDocument;

import app.weather.ActionRunnable;

/**
 * Persists a pending document, or rolls it back locally when saving failed.
 *
 */
public final class SaveFunction implements Vh.i_2 {

    public final int kind;
    public final DocumentManager manager;
    public final PendingDocument document;

    public SaveFunction(DocumentManager manager, PendingDocument document, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.document = document;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    Throwable e = (Throwable) obj;
                    DocumentManager owner = manager;
                    // The error is logged as soon as apply runs, before the rollback steps are
                    // even built.
                    owner.logger.error("Error on saving document.", e);
                    DelegateHandler repository = owner.repository;
                    repository.getClass();
                    PendingDocument pending = this.document;
                    ActionRunnable runnable = new ActionRunnable(3, repository, pending);
                    Sh.a_2 stored = Z2.g_2.t(new bi.f_2(runnable, 2));
                    EntryFlagTask flag = new EntryFlagTask(repository, pending, false);
                    Sh.a_2 completable = stored.c(Z2.g_2.t(new bi.f_2(flag, 2)));
                    completable.getClass();
                    return completable instanceof z_2 ? ((z_2) completable).p() : Z2.g_2.u(new di.f_2(completable, 4));
                }

            default:
                {
                    PendingDocument document1 = (PendingDocument) obj;
                    final DocumentManager owner = manager;
                    // Persists this.document, the one given at construction, not the object this
                    // function receives.
                    return owner.persist(document);
                }
        }
    }
}
