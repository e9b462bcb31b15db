package fi;

import Sh.l;
import Sh.m_2;
import Sh.n_2;

/**
 * A stream that passes the source's items on unchanged and runs side effects on the way (do on
 * each): onNext sees each item before it is passed on, onError the error, onComplete the end.
 * A side effect that throws ends the stream with its error.
 */
public final class w_2 extends l {
    public final m_2 source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public w_2(m_2 source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        source.d(new n_2() {
            private Th.c_2 upstream;
            private boolean done;

            @Override
            public void b(Th.c_2 disposable) {
                upstream = disposable;
                observer.b(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    accept(onNext, value);
                } catch (Throwable error) {
                    if (upstream != null) {
                        upstream.c();
                    }
                    onError(error);
                    return;
                }
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    app.flow.FlowUtils.reportError(error);
                    return;
                }
                done = true;
                Throwable delivered = error;
                try {
                    accept(onError, error);
                } catch (Throwable inner) {
                    inner.addSuppressed(error);
                    delivered = inner;
                }
                observer.onError(delivered);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                try {
                    run(onComplete);
                } catch (Throwable error) {
                    onError(error);
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }

    @SuppressWarnings("unchecked")
    static void accept(Object consumer, Object value) throws Throwable {
        if (consumer instanceof Vh.f_2) {
            ((Vh.f_2) consumer).accept(value);
        } else if (consumer instanceof app.functional.ValueConsumer) {
            ((app.functional.ValueConsumer<Object>) consumer).accept(value);
        } else if (consumer instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Object>) consumer).accept(value);
        } else if (consumer != null) {
            throw new ClassCastException(consumer.getClass().getName() + " is not a consumer");
        }
    }

    static void run(Object action) throws Throwable {
        if (action instanceof Xh.c_2) {
            ((Xh.c_2) action).run();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action != null) {
            throw new ClassCastException(action.getClass().getName() + " is not an action");
        }
    }
}
