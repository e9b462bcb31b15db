package operators;

import app.disposables.Disposable;
import app.functional.ValuePredicate;
import app.rx.Completable;
import app.rx.CompletableObserver;

/**
 * A completable that turns the errors its predicate accepts into completion (kind 3); other errors,
 * and an error thrown by the predicate, are passed on.
 */
public final class FilteredErrorCompletable extends Completable {
    public final int kind;
    public final Completable source;
    public final ValuePredicate predicate;

    public FilteredErrorCompletable(int kind, Completable source, ValuePredicate predicate) {
        if (kind != 3) {
            throw new IllegalArgumentException("FilteredErrorCompletable has no kind " + kind);
        }
        this.kind = kind;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                boolean swallow;
                try {
                    swallow = predicate.test(error);
                } catch (Throwable predicateError) {
                    observer.onError(predicateError);
                    return;
                }
                if (swallow) {
                    observer.onComplete();
                } else {
                    observer.onError(error);
                }
            }
        });
    }
}
