package operators;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;

/**
 * A completion that completes as soon as it is subscribed; INSTANCE is shared.
 */
public final class EmptyCompletion extends Completion {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();

    private EmptyCompletion() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Done.HANDLE);
        observer.onComplete();
    }

    /** The handle of work that already finished: always disposed. */
    enum Done implements Cancellable {
        HANDLE;

        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}
