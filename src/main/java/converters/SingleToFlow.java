// Written from its caller (app.checkout3.TripPresenter, which loads the recent orders through it): a single whose value is mapped to a maybe, followed to the maybe's end.
package converters;

import app.disposables.Cancellable;
import app.observers.CallbackObserver;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscribes the single; its value goes through the mapper (a Vh.i_2, java.util.function.Function
 * or io.reactivex Function), which gives the maybe (an Sh.g_2) whose value, emptiness or error is
 * the outcome. whenDone adds an action run once when the flow ends, fails or is disposed; subscribe
 * hands the outcome to a CallbackObserver, which it returns as the flow's handle. The kind is the
 * one its caller passes.
 */
public final class SingleToFlow {
    public final Single2<?> source;
    public final Object mapper;
    public final int kind;
    private final Object finallyAction;

    public SingleToFlow(Single2<?> source, Object mapper, int kind) {
        this(source, mapper, kind, null);
    }

    private SingleToFlow(Single2<?> source, Object mapper, int kind, Object finallyAction) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
        this.finallyAction = finallyAction;
    }

    /** The same flow with the action (a Runnable, Vh.a_2 or io.reactivex Action) run once when it ends, fails or is disposed. */
    public SingleToFlow whenDone(Object action) {
        return new SingleToFlow(source, mapper, kind, action);
    }

    /**
     * Runs the flow: the maybe's value goes to onSuccess, an error of the single, the mapper or the
     * maybe to onError; an empty maybe ends it with onComplete (no value). The returned observer
     * disposes the flow.
     */
    public CallbackObserver subscribe(Object onSuccess, Object onError, Object onComplete) {
        final CallbackObserver observer = new CallbackObserver(1, onSuccess, onError);
        final AtomicBoolean finished = new AtomicBoolean();
        final Runnable done = () -> {
            if (finished.compareAndSet(false, true) && finallyAction != null) {
                try {
                    run(finallyAction);
                } catch (Throwable error) {
                    app.flow.FlowErrors.reportError(error);
                }
            }
        };
        final Th.c_2[] inner = new Th.c_2[1];
        final Cancellable[] outer = new Cancellable[1];
        observer.onSubscribe(new Cancellable() {
            @Override
            public void dispose() {
                if (outer[0] != null) {
                    outer[0].cancel();
                }
                if (inner[0] != null) {
                    inner[0].c();
                }
                done.run();
            }

            @Override
            public boolean isDisposed() {
                return finished.get();
            }
        });
        source.subscribe(new SingleObserver() {
            /** The single's handle: disposing the flow cancels it. */
            @Override
            public void onSubscribe(Cancellable handle) {
                outer[0] = handle;
            }

            @Override
            public void onSuccess(Object value) {
                final Sh.g_2 next;
                try {
                    next = (Sh.g_2) apply(mapper, value);
                } catch (Throwable error) {
                    onError(error);
                    return;
                }
                next.h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        inner[0] = disposable;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        done.run();
                        observer.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable error) {
                        done.run();
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        done.run();
                        // No value: the observer ends without one and the completion action runs.
                        observer.dispose();
                        try {
                            run(onComplete);
                        } catch (Throwable error) {
                            app.flow.FlowErrors.reportError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                done.run();
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                done.run();
                observer.onComplete();
            }
        });
        return observer;
    }

    private static Object apply(Object fn, Object value) throws Throwable {
        if (fn instanceof Vh.i_2) {
            return ((Vh.i_2) fn).apply(value);
        }
        if (fn instanceof java.util.function.Function) {
            return ((java.util.function.Function) fn).apply(value);
        }
        return ((io.reactivex.rxjava3.functions.Function) fn).apply(value);
    }

    private static void run(Object action) throws Throwable {
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof app.actions.CompletionAction) {
            ((app.actions.CompletionAction) action).run();
        } else if (action instanceof Vh.a_2) {
            ((Vh.a_2) action).run();
        } else {
            ((io.reactivex.rxjava3.functions.Action) action).run();
        }
    }
}
