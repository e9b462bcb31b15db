// Written from its callers: CreateOrderStream2 (joins the order draft stream with the latest value of the shared fare stream).
package operators;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 1: each item of source is combined by the combiner with the latest item of other (the
 * with-latest-from join); items of source that come before other has given one are dropped.
 * The stream ends when source ends; an error of either ends it.
 */
public final class ObservableOperatorPair extends Observable2 {
    public final StreamSource source;
    public final Object combiner;
    public final StreamSource other;
    public final int kind;

    public ObservableOperatorPair(StreamSource source, Object combiner, StreamSource other, int kind) {
        this.source = source;
        this.combiner = combiner;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        final AtomicReference<Object> latest = new AtomicReference<>();
        final AtomicReference<DisposableResource> otherUpstream = new AtomicReference<>();
        final AtomicReference<DisposableResource> sourceUpstream = new AtomicReference<>();
        final AtomicBoolean terminated = new AtomicBoolean();
        other.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                otherUpstream.set(disposable);
            }

            @Override
            public void onNext(Object value) {
                latest.set(value);
            }

            @Override
            public void onError(Throwable error) {
                if (terminated.compareAndSet(false, true)) {
                    DisposableResource first = sourceUpstream.get();
                    if (first != null) {
                        first.dispose();
                    }
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
            }
        });
        source.subscribe(new StreamObserver() {
            DisposableResource upstream;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                sourceUpstream.set(disposable);
                if (terminated.get()) {
                    disposable.dispose();
                }
                observer.onSubscribe(new DisposableResource() {
                    @Override
                    public void dispose() {
                        disposable.dispose();
                        DisposableResource second = otherUpstream.get();
                        if (second != null) {
                            second.dispose();
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                if (done || terminated.get()) {
                    return;
                }
                Object last = latest.get();
                if (last == null) {
                    return;
                }
                Object combined;
                try {
                    combined = Observable.Fn.apply(combiner, value, last);
                } catch (Throwable error) {
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    onError(error);
                    return;
                }
                observer.onNext(combined);
            }

            @Override
            public void onError(Throwable error) {
                if (!done && terminated.compareAndSet(false, true)) {
                    done = true;
                    DisposableResource second = otherUpstream.get();
                    if (second != null) {
                        second.dispose();
                    }
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done && terminated.compareAndSet(false, true)) {
                    done = true;
                    DisposableResource second = otherUpstream.get();
                    if (second != null) {
                        second.dispose();
                    }
                    observer.onComplete();
                }
            }
        });
    }
}
