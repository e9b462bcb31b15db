// Written from its caller (app.checkout.flow.SupportScreen): a single that runs an action once it has ended.
package reactive.single;

import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Cancellable;
import app.flow.FlowErrors;
import app.functional.ThrowingRunnable;
import app.rx.Single2;
import app.rx.SingleObserver;
import reactive.core.SingleTask;

/**
 * Kind 0 (the one its caller builds): the source's outcome goes downstream first, then the action
 * runs once (finally); it also runs when the subscriber calls the task off first. A failing action
 * is reported, as the outcome is already delivered.
 */
public final class HookedSingle extends SingleTask {
    public final Single2 source;
    public final Object action;
    public final int kind;

    public HookedSingle(Single2 source, Object action, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("HookedSingle has no kind " + kind);
        }
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        AtomicBoolean ran = new AtomicBoolean();
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        upstream.cancel();
                        runOnce(ran);
                    }

                    @Override
                    public boolean isCancelled() {
                        return upstream.isCancelled();
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
                runOnce(ran);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                runOnce(ran);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                runOnce(ran);
            }
        });
    }

    private void runOnce(AtomicBoolean ran) {
        if (!ran.compareAndSet(false, true)) {
            return;
        }
        try {
            if (action instanceof ThrowingRunnable) {
                ((ThrowingRunnable) action).run();
            } else {
                ((Runnable) action).run();
            }
        } catch (Throwable error) {
            FlowErrors.reportError(error);
        }
    }
}
