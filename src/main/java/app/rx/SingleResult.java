package app.rx;

import app.disposables.Cancellable;

/**
 * A single (one value, plain completion or an error) that can also be read as a stream:
 * asStream() emits its value and completes, for operators such as switchMap that take streams.
 */
public abstract class SingleResult<T> extends Single<T> {

    /** A SingleResult that succeeds at once with value (as Single.just). */
    public static <T> SingleResult<T> just(T value) {
        java.util.Objects.requireNonNull(value, "item is null");
        return new SingleResult<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                observer.onSubscribe(new Single.Handle());
                observer.onSuccess(value);
            }
        };
    }

    /** A SingleResult that fails at once with error. */
    public static <T> SingleResult<T> error(Throwable error) {
        java.util.Objects.requireNonNull(error, "error is null");
        return new SingleResult<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                observer.onSubscribe(new Single.Handle());
                observer.onError(error);
            }
        };
    }

    /** A stream of this single's outcome: its value then completion, just completion, or the error. */
    public final Observable2 asStream() {
        SingleResult<T> single = this;
        return new Observable2() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                single.subscribe(new SingleObserver() {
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
                        observer.onNext(result);
                        observer.onComplete();
                    }
                });
            }
        };
    }
}
