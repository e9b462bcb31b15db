package reactive.single;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.SingleObserver;
import app.rx.Single2;

import reactive.core.SingleTask;

/**
 * The source's result passed through a mapper (kind 1, the one its callers build): a mapper that
 * throws or gives null fails the task instead.
 */
public final class MappedSingle extends SingleTask {
    public final Single2 source;
    public final Object mapper;
    public final int kind;

    public MappedSingle(Single2 source, Object mapper, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("MappedSingle has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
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
                Object mapped;
                try {
                    mapped = Observable.Fn.apply(mapper, result);
                    if (mapped == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(mapped);
            }
        });
    }
}
