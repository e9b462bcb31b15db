package bi;

import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;

/**
 * A completable that tells its callbacks what the source completable does: onSubscribe gets the
 * subscription when it starts, onError the failure, onComplete runs on completion, and onTerminate
 * after either. A failing onSubscribe ends the subscription with that failure; a failing callback
 * after the end is reported.
 */
public final class q_2 extends Sh.a_2 {
    public final Sh.a_2 source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onTerminate;

    public q_2(Sh.a_2 source, Object onSubscribe, Object onError, Object onComplete, Object onTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
    }

    @SuppressWarnings("unchecked")
    private static void accept(Object consumer, Object value) throws Throwable {
        if (consumer instanceof Vh.f_2) ((Vh.f_2) consumer).accept(value);
        else if (consumer instanceof ValueConsumer) ((ValueConsumer<Object>) consumer).accept(value);
        else if (consumer instanceof java.util.function.Consumer) ((java.util.function.Consumer<Object>) consumer).accept(value);
        else if (consumer instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, ?>) consumer).invoke(value);
        else throw new ClassCastException(consumer.getClass().getName() + " is not a consumer");
    }

    private static void run(Object action) throws Throwable {
        if (action instanceof Vh.a_2) ((Vh.a_2) action).run();
        else if (action instanceof Runnable) ((Runnable) action).run();
        else if (action instanceof ThrowingRunnable) ((ThrowingRunnable) action).run();
        else if (action instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) action).invoke();
        else throw new ClassCastException(action.getClass().getName() + " is not an action");
    }

    @Override
    protected void subscribeActual(final Sh.c_2 observer) {
        source.l(new Sh.c_2() {
            private boolean failedOnSubscribe;

            @Override
            public void b(final Th.c_2 disposable) {
                try {
                    accept(onSubscribe, disposable);
                } catch (Throwable error) {
                    failedOnSubscribe = true;
                    disposable.c();
                    observer.b(disposable);
                    observer.onError(error);
                    return;
                }
                observer.b(disposable);
            }

            @Override
            public void onComplete() {
                if (failedOnSubscribe) return;
                try {
                    run(onComplete);
                    run(onTerminate);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (failedOnSubscribe) {
                    FlowUtils.reportError(error);
                    return;
                }
                try {
                    accept(onError, error);
                    run(onTerminate);
                } catch (Throwable callbackError) {
                    FlowUtils.reportError(callbackError);
                }
                observer.onError(error);
            }
        });
    }
}
