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
 * The source and the streams the mapper gives may be any stream source (Observable, Observable2);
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
                Object result = Observable.Fn.apply(mapper, value);
                // An Optional given by the mapper is a stream of its value, or of none (AppPropertiesTracker's passenger).
                return result instanceof java.util.Optional ? ((java.util.Optional<?>) result).map(Observable::just).orElse(Observable.empty()) : Observable.wrap(result);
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
}
