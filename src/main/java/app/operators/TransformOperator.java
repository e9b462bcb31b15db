package app.operators;

import app.disposables.Cancellable;
import app.reactive.Completable2;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs, for each item of the source, the completable the mapper makes of it (all may run at
 * once); it completes when the source and every one of them has, and the first error (of the
 * source, the mapper or a completable) ends it and calls off the rest. The mapper may be any of
 * the project's function types; it may give a Completable or a Completable2.
 */
public final class TransformOperator extends Completable2 {
    public final Observable source;
    public final Object mapper;

    public TransformOperator(Observable source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        new Merge(observer).start();
    }

    private final class Merge implements StreamObserver, Cancellable {
        private final CompletableObserver downstream;
        private final AtomicInteger active = new AtomicInteger(1);
        private final AtomicBoolean done = new AtomicBoolean();
        private final Set<Object> running = ConcurrentHashMap.newKeySet();
        private volatile DisposableResource upstream;

        Merge(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        void start() {
            downstream.onSubscribe((Cancellable) this);
            if (!done.get()) {
                source.subscribe(this);
            }
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            if (done.get()) {
                disposable.dispose();
            }
        }

        @Override
        public void onNext(Object value) {
            if (done.get()) {
                return;
            }
            Object inner;
            try {
                inner = Observable.Fn.apply(mapper, value);
            } catch (Throwable error) {
                onError(error);
                return;
            }
            if (inner == null) {
                onError(new NullPointerException("The mapper returned a null completable"));
                return;
            }
            active.incrementAndGet();
            InnerObserver innerObserver = new InnerObserver();
            if (inner instanceof Completable2) {
                ((Completable2) inner).subscribe(innerObserver);
            } else {
                ((Completable) inner).subscribe(innerObserver);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done.compareAndSet(false, true)) {
                cancelAll();
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            finishOne();
        }

        void finishOne() {
            if (active.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                downstream.onComplete();
            }
        }

        void cancelAll() {
            DisposableResource current = upstream;
            if (current != null) {
                current.dispose();
            }
            for (Object handle : running) {
                ((Cancellable) handle).cancel();
            }
            running.clear();
        }

        @Override
        public void cancel() {
            if (done.compareAndSet(false, true)) {
                cancelAll();
            }
        }

        @Override
        public boolean isCancelled() {
            return done.get();
        }

        private final class InnerObserver implements CompletableObserver {
            private Cancellable handle;

            @Override
            public void onSubscribe(Cancellable disposable) {
                handle = disposable;
                if (disposable != null) {
                    running.add(disposable);
                    if (done.get()) {
                        disposable.cancel();
                    }
                }
            }

            @Override
            public void onComplete() {
                if (handle != null) {
                    running.remove(handle);
                }
                finishOne();
            }

            @Override
            public void onError(Throwable error) {
                if (handle != null) {
                    running.remove(handle);
                }
                Merge.this.onError(error);
            }
        }
    }
}
