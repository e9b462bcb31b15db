package app.observableops;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.functional.ValueMapper;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each value of a stream to a Completable and runs them all; completes once the stream and
 * every inner Completable have completed, and fails with the first error (ending the rest).
 */
public final class CompletableFlatMap extends Completable {
    public final Observable<?> source;
    public final ValueMapper<Object, Object> mapper;

    @SuppressWarnings("unchecked")
    public CompletableFlatMap(Observable<?> source, Object mapper) {
        this.source = source;
        this.mapper = (ValueMapper<Object, Object>) mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Group group = new Group(observer);
        observer.onSubscribe((Cancellable) group);
        source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                group.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Completable inner;
                try {
                    inner = (Completable) mapper.apply(value);
                    if (inner == null) throw new NullPointerException("The mapper returned a null Completable");
                } catch (Throwable error) {
                    group.fail(error);
                    return;
                }
                group.active.incrementAndGet();
                inner.subscribe(new CompletableObserver() {
                    Cancellable upstream;

                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        this.upstream = upstream;
                        group.add(upstream);
                    }

                    @Override
                    public void onComplete() {
                        group.remove(upstream);
                        group.done();
                    }

                    @Override
                    public void onError(Throwable error) {
                        group.fail(error);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                group.fail(error);
            }

            @Override
            public void onComplete() {
                group.done();
            }
        });
    }

    /** The running parts: the stream counts as one active part until it completes. */
    static final class Group implements Disposable {
        final CompletableObserver downstream;
        final CopyOnWriteArrayList<DisposableResource> parts = new CopyOnWriteArrayList<>();
        final AtomicInteger active = new AtomicInteger(1);
        final AtomicBoolean finished = new AtomicBoolean();
        volatile boolean disposed;

        Group(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        void add(DisposableResource part) {
            if (disposed) {
                part.dispose();
            } else {
                parts.add(part);
            }
        }

        private void remove(DisposableResource part) {
            parts.remove(part);
        }

        void done() {
            if (active.decrementAndGet() == 0 && finished.compareAndSet(false, true)) {
                downstream.onComplete();
            }
        }

        void fail(Throwable error) {
            if (finished.compareAndSet(false, true)) {
                dispose();
                downstream.onError(error);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            for (DisposableResource part : parts) part.dispose();
            parts.clear();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
