package app.rx.convert;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An observable made from a single's value (kind 1): the mapper turns the value into an observable
 * whose items and end this one relays; the single's error, or a mapper that throws or gives null,
 * ends it with that error. Disposing cancels whichever part is running.
 */
public final class RetryOperator extends Observable {
    public final Single2 source;
    public final Object mapper;
    public final int kind;

    public RetryOperator(Single2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        AtomicBoolean disposed = new AtomicBoolean();
        AtomicReference<Object> current = new AtomicReference<>();
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                if (disposed.compareAndSet(false, true)) {
                    Object running = current.getAndSet(null);
                    if (running instanceof Cancellable) {
                        ((Cancellable) running).cancel();
                    } else if (running instanceof DisposableResource) {
                        ((DisposableResource) running).dispose();
                    }
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                current.set(upstream);
                if (disposed.get()) {
                    upstream.cancel();
                }
            }

            @Override
            public void onSuccess(Object value) {
                if (disposed.get()) {
                    return;
                }
                Observable next;
                try {
                    next = (Observable) Observable.Fn.apply(mapper, value);
                    if (next == null) {
                        throw new NullPointerException("The mapper returned a null Observable");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                next.subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        current.set(disposable);
                        if (disposed.get()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(Object item) {
                        if (!disposed.get()) {
                            observer.onNext(item);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!disposed.get()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!disposed.get()) {
                            observer.onComplete();
                        }
                    }
                });
            }

            @Override
            public void onComplete() {
                if (!disposed.get()) {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!disposed.get()) {
                    observer.onError(error);
                }
            }
        });
    }
}
