package app.rx;

import java.util.Objects;

import app.disposables.Cancellable;

/**
 * A deferred single result (a value or an error) that the place and route sources hand out; it is
 * a Single2, so every Single2 operator takes it.
 */
public abstract class SingleStream<T> extends Single2<T> {

    /** A single that fails at once with error. */
    public static <T> SingleStream<T> error(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new SingleStream<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                boolean[] cancelled = new boolean[1];
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        cancelled[0] = true;
                    }

                    @Override
                    public boolean isCancelled() {
                        return cancelled[0];
                    }
                });
                if (!cancelled[0]) {
                    observer.onError(error);
                }
            }
        };
    }

    /** This single as a maybe: its value, or its error. */
    public final MaybeStream<T> toMaybe() {
        SingleStream<T> source = this;
        return new MaybeStream<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                source.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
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
        };
    }
}
