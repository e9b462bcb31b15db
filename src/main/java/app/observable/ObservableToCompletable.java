package app.observable;

import java.util.ArrayDeque;
import java.util.Objects;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.reactive.Completable2;
import app.rx.CompletableObserver;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * Runs a piece of work for each item of a stream, one after another in item order: mapper turns
 * an item into a Completable2, which runs once the one before it has completed. Completes when
 * the stream has completed and its last work is done; the first error of the stream or of any
 * work ends it all.
 */
public final class ObservableToCompletable extends Completable2 {

    public final Observable2 source;
    public final ValueMapper mapper;

    public ObservableToCompletable(Observable2 source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Run run = new Run(observer);
        observer.onSubscribe(run);
        source.subscribe(run);
    }

    final class Run implements StreamObserver, Cancellable {
        final CompletableObserver downstream;
        final ArrayDeque<Object> queue = new ArrayDeque<>();
        DisposableResource upstream;
        Cancellable inner;
        boolean active;
        boolean sourceDone;
        volatile boolean cancelled;

        Run(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            if (cancelled) disposable.dispose();
        }

        @Override
        public synchronized void onNext(Object value) {
            if (cancelled) return;
            queue.add(value);
            drain();
        }

        @Override
        public synchronized void onError(Throwable error) {
            if (cancelled) return;
            cancel();
            downstream.onError(error);
        }

        @Override
        public synchronized void onComplete() {
            sourceDone = true;
            drain();
        }

        private void drain() {
            if (active || cancelled) return;
            Object item = queue.poll();
            if (item == null) {
                if (sourceDone) {
                    cancelled = true;
                    downstream.onComplete();
                }
                return;
            }
            Completable2 work;
            try {
                work = Objects.requireNonNull((Completable2) mapper.apply(item), "The mapper returned a null Completable");
            } catch (Throwable error) {
                onError(error);
                return;
            }
            active = true;
            work.subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    inner = disposable;
                    if (cancelled && disposable != null) disposable.cancel();
                }

                @Override
                public void onComplete() {
                    synchronized (Run.this) {
                        active = false;
                        inner = null;
                        drain();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Run.this.onError(error);
                }
            });
        }

        @Override
        public void cancel() {
            cancelled = true;
            if (upstream != null) upstream.dispose();
            Cancellable current = inner;
            if (current != null) current.cancel();
            synchronized (this) { queue.clear(); }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
