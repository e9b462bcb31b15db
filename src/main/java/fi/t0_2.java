package fi;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import Sh.m_2;
import Sh.n_2;
import Sh.t_2;
import Sh.v_2;

/**
 * A single made from another source. Kind 0 takes a stream and succeeds with its first item
 * (failing with NoSuchElementException when it ends empty); every other kind calls a Callable
 * (or a Vh.k supplier) for each subscriber and succeeds with what it returns; a TokenSource is
 * asked once per subscriber and its callback gives the outcome.
 */
public final class t0_2 extends t_2 {

    public final Object source;
    public final int kind;

    public t0_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(v_2 observer) {
        if (kind == 0) {
            ((m_2) source).d(new FirstItem(observer));
            return;
        }
        Handle handle = new Handle();
        observer.b(handle);
        if (handle.isDisposed()) {
            return;
        }
        if (source instanceof app.rx.TokenSource) {
            // A source that answers later (a queued token request): its callback gives the outcome.
            ((app.rx.TokenSource) source).requestToken(new app.emit.ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (!handle.isDisposed()) {
                        observer.onSuccess(result);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (!handle.isDisposed()) {
                        observer.onError(error);
                    }
                }
            });
            return;
        }
        Object value;
        try {
            value = source instanceof Vh.k ? ((Vh.k<?>) source).get() : ((Callable<?>) source).call();
            if (value == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable error) {
            if (!handle.isDisposed()) {
                observer.onError(error);
            }
            return;
        }
        if (!handle.isDisposed()) {
            observer.onSuccess(value);
        }
    }

    /** The handle given to a subscriber of a callable single. */
    static final class Handle implements Th.c_2 {
        volatile boolean disposed;

        @Override
        public void c() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Takes the stream's first item as the result and cancels the rest of the stream. */
    static final class FirstItem extends AtomicReference<Th.c_2> implements n_2, Th.c_2 {
        final v_2 downstream;
        boolean done;

        FirstItem(v_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(Th.c_2 disposable) {
            if (compareAndSet(null, disposable)) {
                downstream.b(this);
            } else {
                disposable.c();
            }
        }

        @Override
        public void onNext(Object value) {
            if (done) {
                return;
            }
            done = true;
            c();
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onError(new NoSuchElementException());
        }

        @Override
        public void c() {
            Th.c_2 current = get();
            if (current != null) {
                current.c();
            }
        }

        @Override
        public boolean isDisposed() {
            Th.c_2 current = get();
            return current != null && current.isDisposed();
        }
    }
}
