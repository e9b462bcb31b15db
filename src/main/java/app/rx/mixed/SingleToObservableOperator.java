package app.rx.mixed;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.helpers.DisposableSlot;

/**
 * A stream built on a single (kind 2, the one its callers build): the single's value goes through
 * the mapper, and the stream the mapper gives is emitted; the single's error ends the stream.
 */
public final class SingleToObservableOperator extends Observable2 {
    public final int kind;
    public final Single2 source;
    public final Object mapper;

    public SingleToObservableOperator(int kind, Single2 source, Object mapper) {
        if (kind != 2) {
            throw new IllegalArgumentException("SingleToObservableOperator has no kind " + kind);
        }
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        DisposableSlot slot = new DisposableSlot(1);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                slot.update(disposable);
                observer.onSubscribe(slot);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object result) {
                Object next;
                try {
                    next = Observable.Fn.apply(mapper, result);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (next == null) {
                    observer.onError(new NullPointerException("The mapper returned a null source."));
                    return;
                }
                Observable.wrap(next).subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(app.rx.dispose.DisposableResource disposable) {
                        slot.update(disposable);
                    }

                    @Override
                    public void onNext(Object value) {
                        observer.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        });
    }
}
