package operators;

import app.rx.Maybe2;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * For each value of the source, the stream the mapper gives for it, one after another: the next
 * value's stream starts once the one before has completed (kind 0, the one its callers build);
 * kind 1 maps each value through the mapper (AppPropertiesTracker: a session-ready signal to whether
 * a session is available, a passenger to its newbie flag; TopUpProcessor: the wallets to the one matching).
 * The source and the streams the mapper gives may be any stream source (Observable, Observable2),
 * or an Optional, the stream of its value if any (AppPropertiesTracker: the signed-in passenger, if any);
 * a Maybe source is taken as its stream of at most one value. FlowUtils.toMaybe takes the result
 * back to a Maybe where a caller wants one.
 */
public final class ItemConcatOperator extends Observable2 {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public ItemConcatOperator(Object source, Object mapper, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("ItemConcatOperator has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        java.util.function.Function<Object, Object> inner = value -> {
            try {
                Object mapped = Observable.Fn.apply(mapper, value);
                if (mapped instanceof java.util.Optional) {
                    mapped = ((java.util.Optional<?>) mapped).map(Observable::just).orElse(Observable.empty());
                }
                if (mapped instanceof app.rx.Single2) {
                    // A single (the top-up summary's fee step) counts as a stream of its one value; a value that is a
                    // stream itself (the fee a gateway's account gives) is followed, an Optional in it counts as its value.
                    mapped = singleStream((app.rx.Single2<?>) mapped).flatMap(
                            (java.util.function.Function<Object, Object>) v -> v instanceof Observable ? v : Observable.just(v), 1).flatMap(
                            (java.util.function.Function<Object, Object>) v -> v instanceof java.util.Optional
                                    ? ((java.util.Optional<?>) v).map(Observable::just).orElse(Observable.empty()) : Observable.just(v), 1);
                }
                return Observable.wrap(mapped);
            } catch (RuntimeException e) {
                throw e;
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        };
        Object stream = source instanceof Maybe2 ? ((Maybe2) source).toObservable() : source;
        if (kind == 1) {
            Observable.wrap(stream).map(mapper).subscribe(observer);
            return;
        }
        Observable.wrap(stream).flatMap(inner, 1).subscribe(observer);
    }

    /** The single's value, then its completion, as a stream; its error as the stream's. */
    private static Observable<Object> singleStream(app.rx.Single2<?> single) {
        return new Observable<Object>() {
            @Override
            public void subscribeActual(app.rx.StreamObserver observer) {
                single.subscribe(new app.rx.SingleObserver() {
                    @Override
                    public void onSubscribe(app.disposables.Disposable disposable) {
                        observer.onSubscribe(new app.rx.dispose.DisposableResource() {
                            @Override
                            public void dispose() {
                                disposable.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return disposable.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object result) {
                        observer.onNext(result);
                        observer.onComplete();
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
        };
    }
}
