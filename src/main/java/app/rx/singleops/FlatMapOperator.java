// Written from its callers: a single that hands its outcome to a consumer on the way (app.locale.CachedLoader's notification page load).
package app.rx.singleops;

import app.functional.ValueConsumer;

import java.util.function.Consumer;

/**
 * Passes its source's outcome on unchanged, first handing part of it to the consumer: kind 1 the
 * error (doOnError), kind 3 the value (doOnSuccess). A consumer that throws ends it with that
 * error.
 */
public final class FlatMapOperator extends Sh.t_2 {
    public final Sh.t_2 source;
    public final Object consumer;
    public final int kind;

    public FlatMapOperator(Sh.t_2 source, Object consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object value) {
        if (consumer instanceof ValueConsumer) {
            ((ValueConsumer<Object>) consumer).accept(value);
        } else {
            ((Consumer<Object>) consumer).accept(value);
        }
    }

    @Override
    protected void subscribeActual(Sh.v_2 observer) {
        source.h(new Sh.v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind == 3) {
                    try {
                        deliver(value);
                    } catch (Throwable failure) {
                        observer.onError(failure);
                        return;
                    }
                }
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                if (kind == 1) {
                    try {
                        deliver(error);
                    } catch (Throwable failure) {
                        failure.addSuppressed(error);
                        observer.onError(failure);
                        return;
                    }
                }
                observer.onError(error);
            }
        });
    }
}
