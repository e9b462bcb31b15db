package app.rx;

import java.util.Objects;

/**
 * A Maybe2 that the screens' result flows hand around: made from a value (just), and subscribed
 * either as a maybe or, through its stream view, with a stream observer (subscribeWith).
 */
public abstract class Maybe<T> extends Maybe2<T> {

    /** A maybe that succeeds at once with value. */
    public static <T> Maybe<T> just(T value) {
        Objects.requireNonNull(value, "item is null");
        final MaybeStream<T> source = MaybeStream.of(value);
        return new Maybe<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Subscribes observer (a MaybeObserver, or a StreamObserver seeing at most one item) and returns it. */
    public final <O> O subscribeWith(O observer) {
        if (observer instanceof MaybeObserver) {
            subscribe((MaybeObserver) observer);
        } else {
            toObservable().subscribe((StreamObserver) observer);
        }
        return observer;
    }
}
