// Written from its caller (DispatchingSupplier kind 4): a completion step run on a target, by kind.
package app.listeners;

import app.rx.CompletableObserver;
import app.rx.Completion;

/** Kind 19: runs the target (when it is a Runnable) and completes; a failure there ends it with an error. */
public final class CompletionMapper extends Completion {
    public final Object target;
    public final int kind;

    public CompletionMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(new app.disposables.Cancellable() { });
        try {
            if (target instanceof Runnable) ((Runnable) target).run();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        observer.onComplete();
    }
}
