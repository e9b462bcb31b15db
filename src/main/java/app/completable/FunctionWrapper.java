package app.completable;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.functional.ThrowingRunnable;
import app.reactive.Completable2;
import app.rx.CompletableObserver;
import app.rx.Observer;
import app.rx.Source;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completable made from plain code, by kind: 0 completes when the given source completes, 1
 * fails at once with the given error, 2 runs the given action and completes when it returns (or
 * fails with what it threw), 5 completes when the given single succeeds (its value is dropped) or fails
 * with its error (the chat's sent message).
 */
public final class FunctionWrapper extends Completable2 {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public FunctionWrapper(Object source, int kind) {
        this(source, null, kind);
    }

    public FunctionWrapper(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Handle handle = new Handle();
        switch (kind) {
            case 0:
                ((Source) source).subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        handle.upstream = disposable;
                        observer.onSubscribe(handle);
                    }

                    @Override
                    public void onNext(Object value) {
                        // A completable source has no items; anything sent is ignored.
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (handle.finish()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (handle.finish()) {
                            observer.onComplete();
                        }
                    }
                });
                return;
            case 1:
                observer.onSubscribe(handle);
                if (handle.finish()) {
                    observer.onError((Throwable) source);
                }
                return;
            case 2:
                observer.onSubscribe(handle);
                if (handle.isCancelled()) {
                    return;
                }
                try {
                    run(source);
                } catch (Throwable error) {
                    if (handle.finish()) {
                        observer.onError(error);
                    }
                    return;
                }
                if (handle.finish()) {
                    observer.onComplete();
                }
                return;
            case 5:
                ((app.rx.Single2) source).subscribe(new app.rx.SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        handle.upstream = disposable;
                        observer.onSubscribe(handle);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (handle.finish()) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (handle.finish()) {
                            observer.onError(error);
                        }
                    }
                });
                return;
            default:
                throw new UnsupportedOperationException("FunctionWrapper kind " + kind + " is not a completable");
        }
    }

    private static void run(Object action) throws Throwable {
        if (action instanceof ThrowingRunnable) {
            ((ThrowingRunnable) action).run();
        } else if (action instanceof Vh.a_2) {
            ((Vh.a_2) action).run();
        } else if (action instanceof functions.Action) {
            ((functions.Action) action).run();
        } else {
            ((Runnable) action).run();
        }
    }

    /** The subscription's handle (a Disposable, as the observers' hooks take it): cancelling it stops the result and disposes the upstream. */
    static final class Handle implements Disposable {
        final AtomicBoolean done = new AtomicBoolean();
        volatile Disposable upstream;

        boolean finish() {
            return done.compareAndSet(false, true);
        }

        @Override
        public void cancel() {
            if (finish()) {
                Disposable current = upstream;
                if (current != null) {
                    current.dispose();
                }
            }
        }

        @Override
        public boolean isCancelled() {
            return done.get();
        }
    }
}
