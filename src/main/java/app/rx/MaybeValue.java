package app.rx;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;

/**
 * A Maybe2 that screens build from a value (just) or a possibly null one (ofNullable), and that can
 * run a consumer with the subscription handle when an observer subscribes (doOnSubscribe).
 */
public abstract class MaybeValue<T> extends Maybe2<T> {

    /** A maybe with value, which must not be null. */
    public static <T> MaybeValue<T> just(T value) {
        if (value == null) {
            throw new NullPointerException("item is null");
        }
        return of(MaybeStream.of(value));
    }

    /** A maybe with value, or an empty one when it is null. */
    public static <T> MaybeValue<T> ofNullable(T value) {
        return of(MaybeStream.of(value));
    }

    /** source as a MaybeValue. */
    public static <T> MaybeValue<T> of(MaybeStream<T> source) {
        if (source instanceof MaybeValue) {
            return (MaybeValue<T>) source;
        }
        return new MaybeValue<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** This maybe, calling onSubscribe with the handle before the observer gets it. */
    public final MaybeValue<T> doOnSubscribe(ValueConsumer onSubscribe) {
        MaybeValue<T> source = this;
        return new MaybeValue<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                source.subscribe(new MaybeObserver() {
                    private boolean failed;

                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        try {
                            onSubscribe.accept(disposable);
                        } catch (Throwable failure) {
                            failed = true;
                            disposable.cancel();
                            observer.onSubscribe(disposable);
                            observer.onError(failure);
                            return;
                        }
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (!failed) {
                            observer.onSuccess(value);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!failed) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!failed) {
                            observer.onError(error);
                        }
                    }
                });
            }
        };
    }
}
