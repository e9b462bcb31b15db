package ai;

import java.util.concurrent.atomic.AtomicReference;

import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;

/**
 * Observes a completable until disposed (mode 0, the one its callers build): an error goes to the
 * error consumer, completion runs the completion action; either way the handle is released, and a
 * failure inside the callback is reported rather than thrown.
 */
public final class f_2 implements Sh.c_2, Th.c_2 {
    public final int mode;
    public final ValueConsumer onError;
    public final ThrowingRunnable onComplete;
    private final AtomicReference<Th.c_2> upstream = new AtomicReference<>();
    private volatile boolean disposed;

    public f_2(int mode, ValueConsumer onError, ThrowingRunnable onComplete) {
        if (mode != 0) {
            throw new IllegalArgumentException("f_2 has no mode " + mode);
        }
        this.mode = mode;
        this.onError = onError;
        this.onComplete = onComplete;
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
            onError.accept(error);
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
}
