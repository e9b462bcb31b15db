// Written from its caller (app.root2.RootCheckSupplier): the item at one place of a stream, as a maybe.
package flowableops;

import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * The source's item at [index] (0 the first one, elementAt): once it comes the source is dropped
 * and the maybe succeeds with it; a source that ends before it completes the maybe empty.
 */
public final class DelayOperator extends Maybe2<Object> {
    public final Object source;
    public final long index;

    public DelayOperator(Object source, long index) {
        this.source = source;
        this.index = index;
    }

    /** This one's item, or value when the source ends without it (defaultIfEmpty). */
    public Single2<Object> orDefault(Object value) {
        return defaultIfEmpty(value);
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Observable2.from(source).subscribe(new StreamObserver() {
            DisposableResource upstream;
            long count;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void dispose() {
                        disposable.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                if (count++ == index) {
                    done = true;
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    observer.onSuccess(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }
}
