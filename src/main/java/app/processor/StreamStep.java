// Written from its callers (Processor.createStateStream, kind 2, and Processor.combineStreams, kind 0): the logout call a state stream starts with.
package app.processor;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.session.SessionSupplier;

import java.util.function.Supplier;

/**
 * The logout request a state stream sends, made when the stream is subscribed (before the session
 * actions clear the session): kind 0 ends the session the server last gave (SessionSupplier code 0),
 * kind 2 revokes the auth permit (SessionSupplier code 1). The completion ends when the request's
 * answer comes, or at once when there is nothing to log out.
 */
public final class StreamStep implements Supplier<Completion> {
    public final Processor processor;
    public final int kind;

    public StreamStep(Processor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public Completion get() {
        Object call = new SessionSupplier(processor.chatController, kind == 0 ? 0 : 1).get();
        return toCompletion(call);
    }

    /** The call as a completion: a completion as it is, a single ending with its answer, anything else (no call) done at once. */
    static Completion toCompletion(Object call) {
        if (call instanceof Completion) {
            return (Completion) call;
        }
        return new Completion() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                if (call instanceof Single2) {
                    ((Single2) call).subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Cancellable disposable) {
                            observer.onSubscribe(disposable);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            observer.onComplete();
                        }

                        @Override
                        public void onComplete() {
                            observer.onComplete();
                        }

                        @Override
                        public void onError(Throwable error) {
                            observer.onError(error);
                        }
                    });
                    return;
                }
                java.util.concurrent.atomic.AtomicBoolean cancelled = new java.util.concurrent.atomic.AtomicBoolean();
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        cancelled.set(true);
                    }

                    @Override
                    public boolean isCancelled() {
                        return cancelled.get();
                    }
                });
                if (!cancelled.get()) {
                    observer.onComplete();
                }
            }
        };
    }
}
