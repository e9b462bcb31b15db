// Written from its callers (app.accounts.ConfigSyncer): the chaining completable of app.rx.internal.completable.SupplierWrapper, as a Completable2 whose subscribe() gives a DisposableSource.
package app.completables;

import app.reactive.Completable2;
import app.rx.CompletableObserver;

/**
 * A single (or maybe) chained into the completable the mapper makes of its value
 * (flatMapCompletable), or a completable whose errors the predicate may turn into completion;
 * the work is app.rx.internal.completable.SupplierWrapper's, kind the caller's tag.
 */
public final class SupplierWrapper extends Completable2 {
    public final int kind;
    public final Object source;
    public final Object mapper;

    public SupplierWrapper(int kind, Object source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        new app.rx.internal.completable.SupplierWrapper(kind, source, mapper).subscribe(observer);
    }
}
