package flowables;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import rx.Flowable2;
import singles.SingleChainStep;

import java.util.ArrayDeque;

/**
 * A stream built on another with a function, by kind: 5 runs the single the function returns for
 * each item, one after another in item order, and emits each single's value (concatMapSingle);
 * any other kind emits the function's result for each item (map).
 */
public final class FlowableChainStep extends Flowable2 {
    public final Flowable2 source;
    public final Object function;
    public final int kind;

    public FlowableChainStep(Flowable2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe(handle);
        source.subscribe(new StreamObserver() {
            final ArrayDeque<Object> waiting = new ArrayDeque<>();
            boolean running;
            boolean upstreamDone;
            boolean failed;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                handle.upstream = disposable;
            }

            @Override
            public void onNext(Object value) {
                if (handle.isDisposed() || failed) {
                    return;
                }
                if (kind != 5) {
                    try {
                        observer.onNext(SingleChainStep.call(function, value));
                    } catch (Throwable error) {
                        onError(error);
                    }
                    return;
                }
                waiting.add(value);
                drain();
            }

            @Override
            public void onError(Throwable error) {
                if (!failed && !handle.isDisposed()) {
                    failed = true;
                    handle.dispose();
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                upstreamDone = true;
                drain();
            }

            /** Starts the next single when none runs; completes once all have given their value. */
            void drain() {
                if (running || failed || handle.isDisposed()) {
                    return;
                }
                Object next = waiting.poll();
                if (next == null) {
                    if (upstreamDone) {
                        observer.onComplete();
                    }
                    return;
                }
                Single2 single;
                try {
                    single = (Single2) SingleChainStep.call(function, next);
                } catch (Throwable error) {
                    onError(error);
                    return;
                }
                running = true;
                single.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable inner) {
                    }

                    @Override
                    public void onComplete() {
                        onError(new java.util.NoSuchElementException("The single completed without a value"));
                    }

                    @Override
                    public void onError(Throwable error) {
                        running = false;
                        if (!failed && !handle.isDisposed()) {
                            failed = true;
                            handle.dispose();
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        running = false;
                        if (!handle.isDisposed()) {
                            observer.onNext(result);
                            drain();
                        }
                    }
                });
            }
        });
    }
}
