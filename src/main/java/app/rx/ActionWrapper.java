package app.rx;

import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Disposable;
import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;

/**
 * Single that passes its source's outcome on and then runs an action once: after the success,
 * completion or error, or when the subscriber disposes first (kind 0, the only kind the flows use).
 */
public final class ActionWrapper extends Single<Object> {
    public final Single<?> source;
    public final ThrowingRunnable action;
    public final int kind;

    public ActionWrapper(Single<?> source, ThrowingRunnable action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        final AtomicBoolean ran = new AtomicBoolean();
        final Runnable runOnce = () -> {
            if (ran.compareAndSet(false, true)) {
                try {
                    action.run();
                } catch (Throwable error) {
                    FlowUtils.reportError(error);
                }
            }
        };
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable upstream) {
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        if (upstream != null) {
                            upstream.dispose();
                        }
                        runOnce.run();
                    }

                    @Override
                    public boolean isDisposed() {
                        return upstream != null && upstream.isDisposed();
                    }
                });
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                runOnce.run();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                runOnce.run();
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
                runOnce.run();
            }
        });
    }
}
