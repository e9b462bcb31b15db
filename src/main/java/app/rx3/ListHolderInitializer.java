package app.rx3;

import app.functional.ValueMapper;
import app.rx.CompletableStream;
import app.rx.CompletionObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.Objects;

/**
 * Maps each item of an Observable2 to a completable and follows only the latest one; the
 * downstream completes once the items have ended and the latest completable has completed, and
 * the first error from either ends it.
 */
public final class ListHolderInitializer implements StreamObserver, DisposableResource {
    public final CompletionObserver downstream;
    public final ValueMapper mapper;

    private DisposableResource upstream;
    private Inner current;
    private boolean upstreamDone;
    private boolean finished;
    private volatile boolean disposed;

    public ListHolderInitializer(CompletionObserver downstream, ValueMapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        synchronized (this) {
            upstream = disposable;
        }
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        CompletableStream next;
        try {
            next = (CompletableStream) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
        } catch (Throwable error) {
            DisposableResource up;
            synchronized (this) {
                up = upstream;
            }
            if (up != null) {
                up.dispose();
            }
            onError(error);
            return;
        }
        Inner inner = new Inner();
        Inner previous;
        synchronized (this) {
            if (finished || disposed) {
                return;
            }
            previous = current;
            current = inner;
        }
        if (previous != null) {
            previous.dispose();
        }
        next.subscribe(inner);
    }

    @Override
    public void onError(Throwable error) {
        Inner inner;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            inner = current;
            current = null;
        }
        if (inner != null) {
            inner.dispose();
        }
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        boolean end;
        synchronized (this) {
            upstreamDone = true;
            end = current == null && !finished;
            if (end) {
                finished = true;
            }
        }
        if (end) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableResource up;
        Inner inner;
        synchronized (this) {
            disposed = true;
            up = upstream;
            inner = current;
            current = null;
        }
        if (up != null) {
            up.dispose();
        }
        if (inner != null) {
            inner.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** Watches one mapped completable; it counts only while it is the latest. */
    final class Inner implements CompletionObserver {
        private DisposableResource handle;
        private boolean cancelled;

        @Override
        public void onSubscribe(DisposableResource disposable) {
            boolean cancel;
            synchronized (this) {
                handle = disposable;
                cancel = cancelled;
            }
            if (cancel) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            boolean end;
            synchronized (ListHolderInitializer.this) {
                if (current != this) {
                    return;
                }
                current = null;
                end = upstreamDone && !finished;
                if (end) {
                    finished = true;
                }
            }
            if (end) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            synchronized (ListHolderInitializer.this) {
                if (current != this) {
                    return;
                }
            }
            ListHolderInitializer.this.dispose();
            synchronized (ListHolderInitializer.this) {
                if (finished) {
                    return;
                }
                finished = true;
            }
            downstream.onError(error);
        }

        void dispose() {
            DisposableResource h;
            synchronized (this) {
                cancelled = true;
                h = handle;
            }
            if (h != null) {
                h.dispose();
            }
        }
    }
}
