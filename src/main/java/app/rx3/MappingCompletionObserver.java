package app.rx3;

import app.functional.ValueMapper;
import app.rx.CompletableStream;
import app.rx.CompletionObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Maps each item of an Observable2 to a completable and runs them all at once; the downstream
 * completes once the items have ended and every completable has completed, and the first error
 * from any of them ends it (the rest are disposed).
 */
public final class MappingCompletionObserver implements StreamObserver, DisposableResource {
    public final CompletionObserver downstream;
    public final ValueMapper mapper;
    private DisposableResource upstream;
    private final Set<Inner> running = new HashSet<>();
    private boolean upstreamDone;
    private boolean finished;
    private volatile boolean disposed;

    public MappingCompletionObserver(CompletionObserver downstream, ValueMapper mapper) {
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
        synchronized (this) {
            if (finished || disposed) {
                return;
            }
            running.add(inner);
        }
        next.subscribe(inner);
    }

    @Override
    public void onError(Throwable error) {
        if (fail()) {
            downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        boolean end;
        synchronized (this) {
            upstreamDone = true;
            end = running.isEmpty() && !finished;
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
        Inner[] inners;
        DisposableResource up;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            inners = running.toArray(new Inner[0]);
            running.clear();
            up = upstream;
        }
        if (up != null) {
            up.dispose();
        }
        for (Inner inner : inners) {
            inner.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** Ends the stream once; true when this call did it. The other inners and upstream are disposed. */
    private boolean fail() {
        Inner[] inners;
        DisposableResource up;
        synchronized (this) {
            if (finished) {
                return false;
            }
            finished = true;
            inners = running.toArray(new Inner[0]);
            running.clear();
            up = upstream;
        }
        if (up != null) {
            up.dispose();
        }
        for (Inner inner : inners) {
            inner.dispose();
        }
        return true;
    }

    final class Inner implements CompletionObserver, DisposableResource {
        private DisposableResource handle;
        private boolean innerDisposed;

        @Override
        public void onSubscribe(DisposableResource disposable) {
            boolean dispose;
            synchronized (this) {
                dispose = innerDisposed;
                if (!dispose) {
                    handle = disposable;
                }
            }
            if (dispose) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            boolean end;
            synchronized (MappingCompletionObserver.this) {
                if (!running.remove(this)) {
                    return;
                }
                end = upstreamDone && running.isEmpty() && !finished;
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
            synchronized (MappingCompletionObserver.this) {
                running.remove(this);
            }
            if (fail()) {
                downstream.onError(error);
            }
        }

        @Override
        public void dispose() {
            DisposableResource current;
            synchronized (this) {
                innerDisposed = true;
                current = handle;
                handle = null;
            }
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public synchronized boolean isDisposed() {
            return innerDisposed;
        }
    }
}
