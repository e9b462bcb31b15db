package operators;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;
import predicates.Condition;

/**
 * A completion over its source, by kind: 3 turns an error the condition accepts into a normal
 * completion; any other error (or a condition that throws) still ends it with an error.
 */
public final class PredicateCompletion extends Completion {
    public final int kind;
    public final Completion source;
    public final Condition condition;

    public PredicateCompletion(int kind, Completion source, Condition condition) {
        if (kind != 3) {
            throw new IllegalArgumentException("PredicateCompletion has no kind " + kind);
        }
        this.kind = kind;
        this.source = source;
        this.condition = condition;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                observer.onSubscribe(upstream);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                boolean handled;
                try {
                    handled = condition.test(error);
                } catch (Throwable conditionError) {
                    conditionError.addSuppressed(error);
                    observer.onError(conditionError);
                    return;
                }
                if (handled) {
                    observer.onComplete();
                } else {
                    observer.onError(error);
                }
            }
        });
    }
}
