package operators;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;
import app.rx.Observable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completion made from an action. Kinds 0 and 2 run the action once per subscriber and complete,
 * or end with the error it throws. Kind 1 follows its source completion and runs the action when
 * the source ends either way (completion or error), before that end goes on; an action that fails
 * on completion turns it into its error.
 */
public final class ActionCompletion extends Completion {
    public final Completion source;
    public final Object action;
    public final int kind;

    public ActionCompletion(Object action, int kind) {
        if (kind != 0 && kind != 2) {
            throw new IllegalArgumentException("ActionCompletion(action) has no kind " + kind);
        }
        this.source = null;
        this.action = action;
        this.kind = kind;
    }

    public ActionCompletion(Completion source, Object action, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("ActionCompletion(source, action) has no kind " + kind);
        }
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        if (source == null) {
            Flag flag = new Flag();
            observer.onSubscribe(flag);
            if (flag.isCancelled()) {
                return;
            }
            try {
                Observable.Fn.run(action);
            } catch (Throwable error) {
                if (!flag.isCancelled()) {
                    observer.onError(error);
                }
                return;
            }
            if (!flag.isCancelled()) {
                observer.onComplete();
            }
            return;
        }
        AtomicBoolean ran = new AtomicBoolean();
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                observer.onSubscribe(upstream);
            }

            @Override
            public void onComplete() {
                if (ran.compareAndSet(false, true)) {
                    try {
                        Observable.Fn.run(action);
                    } catch (Throwable error) {
                        observer.onError(error);
                        return;
                    }
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (ran.compareAndSet(false, true)) {
                    try {
                        Observable.Fn.run(action);
                    } catch (Throwable inner) {
                        error.addSuppressed(inner);
                    }
                }
                observer.onError(error);
            }
        });
    }

    /** The handle of a run: cancelling it before the action runs skips the action. */
    static final class Flag implements Cancellable {
        private final AtomicBoolean cancelled = new AtomicBoolean();

        @Override
        public void cancel() {
            cancelled.set(true);
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }

        public void dispose() {
            cancel();
        }

        public boolean isDisposed() {
            return isCancelled();
        }
    }
}
