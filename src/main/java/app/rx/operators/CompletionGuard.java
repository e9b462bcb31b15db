// Written from its caller (app.processor.Processor.createStateStream): the guard around the logout state stream.
package app.rx.operators;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows its source completion but passes on at most one end: the first completion or error
 * reaches the subscriber, and nothing does once the subscriber has cancelled.
 */
public final class CompletionGuard extends Completion {
    public final Completion source;

    public CompletionGuard(Completion source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        AtomicBoolean done = new AtomicBoolean();
        source.subscribe(new CompletableObserver() {
            Cancellable upstream;

            @Override
            public void onSubscribe(Cancellable disposable) {
                upstream = disposable;
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        done.set(true);
                        disposable.cancel();
                    }

                    @Override
                    public boolean isCancelled() {
                        return done.get();
                    }
                });
            }

            @Override
            public void onComplete() {
                if (done.compareAndSet(false, true)) {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    observer.onError(error);
                }
            }
        });
    }
}
