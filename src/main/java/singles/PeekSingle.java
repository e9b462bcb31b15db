package singles;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.SingleResult;

import java.util.function.Consumer;

/**
 * A single that passes another on and hands one of its outcomes to a consumer first, by kind: 1
 * the error (doOnError, as for logging failures), 0 and 3 the value (doOnSuccess, as for storing a
 * result or finishing a trace on success). A consumer that throws on a value fails the single with
 * that error; one that throws on an error adds its failure to that error.
 */
public final class PeekSingle extends SingleResult<Object> {
    public final Object source;
    public final Object consumer;
    public final int kind;

    public PeekSingle(Object source, Object consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        ((Single2<?>) source).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                observer.onSubscribe(handle);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (kind == 1) {
                    try {
                        accept(error);
                    } catch (Throwable hookError) {
                        error.addSuppressed(hookError);
                    }
                }
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind != 1) {
                    try {
                        accept(value);
                    } catch (Throwable error) {
                        observer.onError(error);
                        return;
                    }
                }
                observer.onSuccess(value);
            }
        });
    }

    private void accept(Object value) throws Throwable {
        if (consumer instanceof ValueConsumer) {
            ((ValueConsumer) consumer).accept(value);
        } else if (consumer instanceof Vh.f_2) {
            ((Vh.f_2) consumer).accept(value);
        } else {
            ((Consumer) consumer).accept(value);
        }
    }
}
