// Written from its caller (app.tasks.ActionDispatcher's reCAPTCHA case): the emitter of a single made from a callback (its slot holds the work it waits for).
package app.sources;

import app.disposables.Disposable;
import app.rx.ResultEmitter;
import app.rx.SingleObserver;
import disposal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands the first result or error to downstream, then disposes the work kept in its slot (set with
 * DisposableHelper.set); anything after the first, or after the slot was disposed, is dropped. A
 * null result is an error.
 */
public final class CreateEmitter extends AtomicReference<Disposable> implements ResultEmitter {
    public final SingleObserver downstream;

    public CreateEmitter(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) {
            onError(new NullPointerException("onSuccess called with a null value."));
            return;
        }
        Disposable held = finish();
        if (held != DisposableHelper.DISPOSED) {
            try {
                downstream.onSuccess(result);
            } finally {
                if (held != null) held.dispose();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        Disposable held = finish();
        if (held != DisposableHelper.DISPOSED) {
            try {
                downstream.onError(error);
            } finally {
                if (held != null) held.dispose();
            }
        }
    }

    /** Marks the slot disposed and gives what it held (DISPOSED when it was already finished). */
    private Disposable finish() {
        if (get() == DisposableHelper.DISPOSED) return DisposableHelper.DISPOSED;
        return getAndSet(DisposableHelper.DISPOSED);
    }
}
