package reactive.core;

import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.Objects;

/** A task that gives one result or fails, run for each subscriber (a Single2); failed makes a failing one. */
public abstract class SingleTask<T> extends Single2<T> {

    /** A task that fails at once with error. */
    public static <T> SingleTask<T> failed(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new SingleTask<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Single2.<T>error(error).subscribe(observer);
            }
        };
    }
}
