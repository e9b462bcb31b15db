package app.sendqueue;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import holder.ValueHolder;
import app.rx.Observable;
import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * What a failed send goes on with: keeps the error in the holder, then gives the send manager's
 * handleError for it, as a Single (kind 0, sendCompletable) or as an Observable (kind 1,
 * sendObservable).
 */
public final class CardInfoBase implements ValueMapper {
    public final SendManager manager;
    public final ValueHolder error;
    public final int kind;

    public CardInfoBase(SendManager manager, ValueHolder error, int kind) {
        this.manager = manager;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Throwable failure = (Throwable) value;
        error.value = failure;
        Single handled = manager.handleError(failure);
        return kind == 0 ? handled : asObservable(handled);
    }

    /** The Single's outcome as a stream: its value then completion, or its completion, or its error. */
    private static Observable asObservable(Single single) {
        return new Observable() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                single.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        observer.onSubscribe(new DisposableResource() {
                            @Override
                            public void dispose() {
                                disposable.cancel();
                            }

                            @Override
                            public boolean isDisposed() {
                                return disposable.isCancelled();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        observer.onNext(result);
                        observer.onComplete();
                    }
                });
            }
        };
    }
}
