// Written from its caller (app.root2.RootCheckSupplier): the values of a stream of maybes (or singles), merged.
package flowableops;

import app.disposables.Cancellable;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The source's items are maybes (or singles); this stream gives each one's value as it comes
 * (flatMapMaybe), with at most [maxConcurrency] of them running at once and the rest waiting their
 * turn. It ends when the source and every inner one have ended; the first error ends it and drops
 * the rest.
 */
public final class FlattenOperator extends Observable2<Object> {
    public final Object source;
    public final int maxConcurrency;

    public FlattenOperator(Object source, int maxConcurrency) {
        this.source = source;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new Merge(observer).start();
    }

    final class Merge implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        final ArrayDeque<Object> waiting = new ArrayDeque<>();
        final List<DisposableResource> handles = new ArrayList<>();
        int active;
        boolean sourceDone;
        boolean done;
        volatile boolean disposed;

        Merge(StreamObserver downstream) {
            this.downstream = downstream;
        }

        void start() {
            downstream.onSubscribe(this);
            Observable2.from(source).subscribe(this);
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            add(disposable);
        }

        @Override
        public void onNext(Object inner) {
            synchronized (this) {
                if (done) {
                    return;
                }
                if (active >= maxConcurrency) {
                    waiting.add(inner);
                    return;
                }
                active++;
            }
            subscribeInner(inner);
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
            }
            dispose();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                sourceDone = true;
            }
            finishIfDone();
        }

        void subscribeInner(Object inner) {
            if (inner instanceof Single2) {
                ((Single2<?>) inner).subscribe((SingleObserver) new InnerObserver());
            } else {
                ((MaybeStream<?>) inner).subscribe((MaybeObserver) new InnerObserver());
            }
        }

        void innerValue(Object value) {
            synchronized (this) {
                if (done) {
                    return;
                }
                downstream.onNext(value);
            }
        }

        void innerEnded() {
            Object next;
            synchronized (this) {
                next = waiting.poll();
                if (next == null) {
                    active--;
                }
            }
            if (next != null && !disposed) {
                subscribeInner(next);
            } else {
                finishIfDone();
            }
        }

        void finishIfDone() {
            synchronized (this) {
                if (done || !sourceDone || active != 0 || !waiting.isEmpty()) {
                    return;
                }
                done = true;
            }
            downstream.onComplete();
        }

        void add(DisposableResource handle) {
            boolean drop;
            synchronized (this) {
                drop = disposed;
                if (!drop) {
                    handles.add(handle);
                }
            }
            if (drop && handle != null) {
                handle.dispose();
            }
        }

        @Override
        public void dispose() {
            List<DisposableResource> all;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                all = new ArrayList<>(handles);
                handles.clear();
                waiting.clear();
            }
            for (DisposableResource handle : all) {
                if (handle != null) {
                    handle.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class InnerObserver implements MaybeObserver, SingleObserver {
            @Override
            public void onSubscribe(Cancellable disposable) {
                add(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                innerValue(value);
                innerEnded();
            }

            @Override
            public void onComplete() {
                innerEnded();
            }

            @Override
            public void onError(Throwable error) {
                Merge.this.onError(error);
            }
        }
    }
}
