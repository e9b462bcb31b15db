package app.observers;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.rx.CompletableObserver;
import app.rx.SingleObserver;

import java.util.function.Consumer;

/**
 * Subscribes callbacks to a source and keeps the subscription so it can be disposed. Kind 0 takes
 * an error callback and a completion action (a completable's end); kind 1 takes a success
 * callback and an error callback (a single's result).
 */
public final class ResultObserver implements app.rx.ResultObserver, SingleObserver, CompletableObserver, Disposable,
        Sh.c_2, Sh.v_2, Sh.i_2, app.disposal.Subscription {
    public final int kind;
    public final Object first;
    public final Object second;
    private volatile Cancellable upstream;
    private volatile boolean disposed;
    private boolean done;

    public ResultObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSubscribe(Cancellable disposable) {
        if (this.disposed) {
            disposable.cancel();
        } else {
            this.upstream = disposable;
        }
    }

    /** The handle of an Sh source (single, maybe or completable) this observer is subscribed to. */
    @Override
    public void b(Th.c_2 handle) {
        onSubscribe(new Cancellable() {
            @Override
            public void dispose() {
                handle.c();
            }

            @Override
            public boolean isDisposed() {
                return handle.isDisposed();
            }
        });
    }

    @Override
    public void onSuccess(Object value) {
        if (this.disposed || this.done) {
            return;
        }
        this.done = true;
        if (this.kind == 0) {
            // A completable has no value: a result just completes it.
            run(this.second);
        } else {
            accept(this.first, value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.disposed || this.done) {
            // Nobody is listening any more.
            FlowUtils.reportError(error);
            return;
        }
        this.done = true;
        accept(this.kind == 0 ? this.first : this.second, error);
    }

    @Override
    public void onComplete() {
        if (this.disposed || this.done) {
            return;
        }
        this.done = true;
        if (this.kind == 0) {
            run(this.second);
        } else {
            // A single that ends without a value: the success callback gets null.
            accept(this.first, null);
        }
    }

    @Override
    public void dispose() {
        this.disposed = true;
        Cancellable current = this.upstream;
        this.upstream = null;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    private static void accept(Object callback, Object value) {
        try {
            if (callback instanceof ValueConsumer) {
                ((ValueConsumer) callback).accept(value);
            } else if (callback instanceof Consumer) {
                ((Consumer) callback).accept(value);
            } else if (callback instanceof Vh.f_2) {
                ((Vh.f_2) callback).accept(value);
            } else if (value instanceof Throwable) {
                FlowUtils.reportError((Throwable) value);
            }
        } catch (Throwable t) {
            FlowUtils.reportError(t);
        }
    }

    private static void run(Object action) {
        try {
            if (action instanceof ThrowingRunnable) {
                ((ThrowingRunnable) action).run();
            } else if (action instanceof Runnable) {
                ((Runnable) action).run();
            }
        } catch (Throwable t) {
            FlowUtils.reportError(t);
        }
    }

    /** Whether the result (success, error or completion) has arrived or the observer was disposed. */
    public boolean isDone() {
        return this.done || this.disposed;
    }
}
