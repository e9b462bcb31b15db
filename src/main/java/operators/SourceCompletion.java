package operators;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A completion over a single, by kind: 5 completes when the single gives its value (the value is
 * dropped) and ends with the single's error.
 */
public final class SourceCompletion extends Completion {
    public final Single2<?> source;
    public final int kind;

    public SourceCompletion(Single2<?> source, int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("SourceCompletion has no kind " + kind);
        }
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SingleObserver() {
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
    }
}
