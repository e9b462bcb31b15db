// Written from its callers (app.root2.DetectionSupport): a single that passes its source's outcome on and tells a consumer of it.
package singleops;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * The source single's outcome, passed on unchanged, with a side step by kind: 1 hands a failure to
 * the consumer before the error goes on (doOnError), 3 hands the value to the consumer before it
 * goes on (doOnSuccess). A consumer that throws ends the single with that error.
 */
public final class SingleOperator extends Single2<Object> {
    public final Single2<?> source;
    public final ValueConsumer<Object> consumer;
    public final int kind;

    @SuppressWarnings("unchecked")
    public SingleOperator(Single2<?> source, ValueConsumer<?> consumer, int kind) {
        this.source = source;
        this.consumer = (ValueConsumer<Object>) consumer;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (kind == 1) {
                    try {
                        consumer.accept(error);
                    } catch (Throwable failure) {
                        failure.addSuppressed(error);
                        observer.onError(failure);
                        return;
                    }
                }
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object result) {
                if (kind == 3) {
                    try {
                        consumer.accept(result);
                    } catch (Throwable failure) {
                        observer.onError(failure);
                        return;
                    }
                }
                observer.onSuccess(result);
            }
        });
    }
}
