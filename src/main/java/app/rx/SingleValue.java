package app.rx;

import java.util.Objects;

/** A Single that already holds its value: each subscriber gets that value at once. */
public final class SingleValue<T> extends Single<T> {
    public final T value;

    private SingleValue(T value) {
        this.value = value;
    }

    /** A single holding value (not null). */
    public static <T> SingleValue<T> of(T value) {
        Objects.requireNonNull(value, "item is null");
        return new SingleValue<>(value);
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        observer.onSubscribe(new Handle());
        observer.onSuccess(value);
    }
}
