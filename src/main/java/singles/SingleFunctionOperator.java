package singles;

import app.disposables.Cancellable;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * A single that relays its source and hands one of the source's signals to a consumer first, by
 * kind: 2 gives it the subscription handle when the single is subscribed (doOnSubscribe), 3 gives
 * it the value before the value goes on (doOnSuccess). A consumer that throws fails the single
 * with that error.
 */
public final class SingleFunctionOperator extends Single<Object> {
    public final Single<?> source;
    public final Object consumer;
    public final int kind;

    public SingleFunctionOperator(Single<?> source, Object consumer, int kind) {
        if (kind != 2 && kind != 3) {
            throw new IllegalArgumentException("SingleFunctionOperator has no kind " + kind);
        }
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            Cancellable upstream;
            boolean failed;

            @Override
            public void onSubscribe(Cancellable handle) {
                upstream = handle;
                if (kind == 2) {
                    try {
                        SingleCallbacks.accept(consumer, handle);
                    } catch (Throwable error) {
                        failed = true;
                        if (handle != null) handle.cancel();
                        observer.onSubscribe(handle);
                        observer.onError(error);
                        return;
                    }
                }
                observer.onSubscribe(handle);
            }

            @Override
            public void onSuccess(Object result) {
                if (failed) return;
                if (kind == 3) {
                    try {
                        SingleCallbacks.accept(consumer, result);
                    } catch (Throwable error) {
                        observer.onError(error);
                        return;
                    }
                }
                observer.onSuccess(result);
            }

            @Override
            public void onError(Throwable error) {
                if (!failed) observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (!failed) observer.onComplete();
            }
        });
    }
}
