package ai;

import java.util.concurrent.atomic.AtomicReference;

import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;

/**
 * Observes a completable (mode 0: an error goes to the error consumer, completion runs the
 * completion action) or a single (mode 1: the value goes to the success consumer, an error to the
 * error consumer) until disposed; either way the handle is released, and a failure inside the
 * callback is reported rather than thrown.
 */
public final class f_2 implements Sh.c_2, Sh.v_2, Th.c_2 {
    public final int mode;
    public final ValueConsumer onError;
    public final ThrowingRunnable onComplete;
    /** Mode 1 (observing a single): gets the value, and errorConsumer the error. */
    public final Vh.f_2 successConsumer;
    public final Vh.f_2 errorConsumer;
    private final AtomicReference<Th.c_2> upstream = new AtomicReference<>();
    private volatile boolean disposed;

    public f_2(int mode, ValueConsumer onError, ThrowingRunnable onComplete) {
        if (mode != 0) {
            throw new IllegalArgumentException("f_2 has no mode " + mode);
        }
        this.mode = mode;
        this.onError = onError;
        this.onComplete = onComplete;
        this.successConsumer = null;
        this.errorConsumer = null;
    }

    /** Mode 1: observes a single until disposed; its value goes to onSuccess, an error to onError. */
    public f_2(int mode, Vh.f_2 onSuccess, Vh.f_2 onError) {
        if (mode != 1) {
            throw new IllegalArgumentException("f_2 has no mode " + mode + " for a value and an error consumer");
        }
        this.mode = mode;
        this.onError = null;
        this.onComplete = null;
        this.successConsumer = onSuccess;
        this.errorConsumer = onError;
    }

    /** Mode 1 with ValueConsumer callbacks: the value goes to onSuccess, an error to onError. */
    public f_2(int mode, ValueConsumer onSuccess, ValueConsumer onError) {
        this(mode, (Vh.f_2) onSuccess::accept, (Vh.f_2) onError::accept);
    }

    /**
     * Mode 1 with one callback of each consumer kind (a Vh.f_2 or a ValueConsumer each), as the
     * ride map's fee reload passes them.
     */
    public f_2(int mode, Object onSuccess, Object onError) {
        this(mode, asConsumer(onSuccess), asConsumer(onError));
    }

    private static Vh.f_2 asConsumer(Object consumer) {
        if (consumer instanceof Vh.f_2) {
            return (Vh.f_2) consumer;
        }
        ValueConsumer valueConsumer = (ValueConsumer) consumer;
        return valueConsumer::accept;
    }

    @Override
    public void onSuccess(Object value) {
        try {
            successConsumer.accept(value);
        } catch (Throwable e) {
            FlowUtils.reportError(e);
        }
        disposed = true;
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (disposed) {
            disposable.c();
        } else if (!upstream.compareAndSet(null, disposable)) {
            disposable.c();
        }
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable e) {
            FlowUtils.reportError(e);
        }
        disposed = true;
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (mode == 1) {
                errorConsumer.accept(error);
            } else {
                onError.accept(error);
            }
        } catch (Throwable e) {
            FlowUtils.reportError(e);
        }
        disposed = true;
    }

    @Override
    public void c() {
        disposed = true;
        Th.c_2 current = upstream.getAndSet(null);
        if (current != null) {
            current.c();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** isDisposed under the name the card and code screens call it (false while still running). */
    public boolean a() {
        return isDisposed();
    }
}
