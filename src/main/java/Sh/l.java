package Sh;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The flows' observable under its short name: an RxJava observable of untyped items whose operators
 * keep this type, so a chain of short-named calls stays a short-named observable.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class l extends Observable<Object> {

    /** The observable as an l; an l is returned as it is. */
    @SuppressWarnings("unchecked")
    public static l asL(ObservableSource<?> source) {
        if (source instanceof l) {
            return (l) source;
        }
        return new Wrapped((ObservableSource<Object>) source);
    }

    /** Emits the items of the iterable in order, then completes. */
    public static l t(Iterable<?> items) {
        return asL(Observable.fromIterable(items));
    }

    /** Emits the one item, then completes. */
    public static l u(Object item) {
        return asL(Observable.just(item));
    }

    /** Combines the latest items of both sources once each has emitted. */
    public static l e(ObservableSource<?> first, ObservableSource<?> second, BiFunction<Object, Object, ?> combiner) {
        return asL(Observable.combineLatest((ObservableSource<Object>) first, (ObservableSource<Object>) second, combiner));
    }

    /** Combines the latest items of all sources once each has emitted. */
    public static l f(ObservableSource<?>[] sources, Function<? super Object[], ?> combiner, int bufferSize) {
        return asL(Observable.combineLatestArray((ObservableSource<Object>[]) sources, combiner, bufferSize));
    }

    /** Items of both sources as they come. */
    public static l w(ObservableSource<?> first, ObservableSource<?> second) {
        return asL(Observable.merge((ObservableSource<Object>) first, (ObservableSource<Object>) second));
    }

    /** The items of the first source, then those of the second. */
    public static l h(ObservableSource<?> first, ObservableSource<?> second) {
        return asL(Observable.concat((ObservableSource<Object>) first, (ObservableSource<Object>) second));
    }

    /** Subscribes the observer. */
    public final void d(Observer<Object> observer) {
        subscribe(observer);
    }

    /** Subscribes an item callback; errors go to the global error handler. */
    public final Disposable E(Consumer<Object> onNext) {
        return subscribe(onNext);
    }

    public final l j(Function<Object, ?> mapper) {
        return asL(map(mapper));
    }

    /** Drops an item whose key equals the key of the one before it. */
    public final l k(Function<Object, ?> keySelector) {
        return asL(distinctUntilChanged(keySelector));
    }

    /** Drops an item equal to the one before it. */
    public final l F() {
        return asL(distinctUntilChanged());
    }

    /** Subscribes to the source on the scheduler. */
    public final l o(Scheduler scheduler) {
        return asL(subscribeOn(scheduler));
    }

    /** Delivers the items on the scheduler. */
    public final l x(Scheduler scheduler) {
        return asL(observeOn(scheduler));
    }

    /** Emits the item first. */
    public final l C(Object item) {
        return asL(startWithItem(item));
    }

    /** Emits the item of the maybe first (nothing when it is empty). */
    public final l A(MaybeSource<?> first) {
        return asL(startWith((MaybeSource<Object>) first));
    }

    /** Maps each item to a source and merges them, at most maxConcurrency at a time. */
    public final l r(Function<Object, ? extends ObservableSource<?>> mapper, int maxConcurrency) {
        return asL(flatMap((Function<Object, ObservableSource<Object>>) (Function) mapper, maxConcurrency));
    }

    /** The first item, or empty when the source completes without one. */
    public final Maybe<Object> p() {
        return firstElement();
    }

    /** The first item, or an error when the source completes without one. */
    public final Single<Object> q() {
        return firstOrError();
    }

    /** An observable of another kind seen as an l. */
    static final class Wrapped extends l {
        final ObservableSource<Object> source;

        Wrapped(ObservableSource<Object> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super Object> observer) {
            this.source.subscribe(observer);
        }
    }
}
