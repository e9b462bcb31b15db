package reactive.completable;

import app.rx.Completable;
import app.rx.CompletableObserver;

import java.util.function.Supplier;

/**
 * A completable built only when subscribed (kind 0, the one its callers build): the supplier makes
 * it then, so it sees the state left by the work before it. A supplier that throws fails it.
 */
public final class DeferredCompletable extends Completable {
    public final Object supplier;
    public final int kind;

    public DeferredCompletable(Object supplier, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("DeferredCompletable has no kind " + kind);
        }
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Completable next;
        try {
            next = (Completable) (supplier instanceof Supplier ? ((Supplier) supplier).get() : ((java.util.concurrent.Callable) supplier).call());
            if (next == null) {
                throw new NullPointerException("The supplier returned a null completable.");
            }
        } catch (Throwable error) {
            observer.onSubscribe(EmptyCompletable.INSTANCE.subscribe());
            observer.onError(error);
            return;
        }
        next.subscribe(observer);
    }
}
