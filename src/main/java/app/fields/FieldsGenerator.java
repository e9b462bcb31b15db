package app.fields;

import java.util.concurrent.atomic.AtomicReference;

import app.disposables.Disposable;
import app.rx.CompletableObserver;
import app.rx.SingleObserver;
import disposal.DisposableHelper;

/**
 * Kind 6 (the one its callers build): observes the single a completable goes on to once it has
 * completed, keeping its handle in parent; the single's success completes downstream (its value
 * is dropped) and its error fails it.
 */
public final class FieldsGenerator implements SingleObserver {
    public final int kind;
    public final AtomicReference<Disposable> parent;
    public final CompletableObserver downstream;

    public FieldsGenerator(int kind, AtomicReference<Disposable> parent, CompletableObserver downstream) {
        if (kind != 6) {
            throw new IllegalArgumentException("FieldsGenerator has no kind " + kind);
        }
        this.kind = kind;
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(parent, disposable);
    }

    @Override
    public void onSuccess(Object result) {
        downstream.onComplete();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
