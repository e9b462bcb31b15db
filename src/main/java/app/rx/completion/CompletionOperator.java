// Written from its callers (TaggedCallback kind 22): a completable built on a single, chosen by kind.
package app.rx.completion;

import app.disposables.Cancellable;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.helpers.DisposalHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 7 (flatMapCompletable): once the single gives its value, the mapper makes a completable of
 * it, and this completes when that one does; an error of either (or of the mapper) ends it.
 */
public final class CompletionOperator extends Completable {
    public final int kind;
    public final Single2<?> source;
    public final Object mapper;

    public CompletionOperator(int kind, Single2<?> source, Object mapper) {
        if (kind != 7) {
            throw new IllegalArgumentException("CompletionOperator has no kind " + kind);
        }
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        AtomicReference<Object> current = new AtomicReference<>();
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                current.set(disposable);
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        DisposalHelper.dispose(current);
                    }

                    @Override
                    public boolean isCancelled() {
                        return DisposalHelper.isDisposed(current.get());
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                Completable next;
                try {
                    next = (Completable) Observable.Fn.apply(mapper, value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                next.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        DisposalHelper.replace(current, disposable);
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
